package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$last_step_index_handling extends AFunction {
    public static final Var watchOperation = RT.var("galvotor.pe-patching-service.registry", "watch-operation");
    public static final Var getOperation = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword history = RT.keyword(null, "history");

    // A caller that has seen the step at last_step_index waits (up to the timeout) for a newer one,
    // as long as the operation is live in the registry.
    public static Object invokeStatic(Object operation, Object last_step_index, Object operation_request_timeout, Object db) {
        if (last_step_index == null || RT.count(RT.get(operation, history)) - 1 > RT.longCast(last_step_index)) {
            return operation;
        }
        Object operationId = RT.get(operation, id);
        ((IFn) watchOperation.getRawRoot()).invoke(operationId, operation_request_timeout);
        return ((IFn) getOperation.getRawRoot()).invoke(db, operationId);
    }
    public Object invoke(Object operation, Object last_step_index, Object operation_request_timeout, Object db) {
        return invokeStatic(operation, last_step_index, operation_request_timeout, db);
    }
}
