package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$watch_operation extends AFunction {
    public static final Var readOperation = RT.var("galvotor.pe-patching-service.registry", "read-operation");
    public static final Var awaitChange = RT.var("galvotor.pe-patching-service.registry", "await-change");

    // nil when the operation is not live; its current value when it does not change in time
    public static Object invokeStatic(Object operation_id, Object timeout_ms) {
        Object operation = ((IFn) readOperation.getRawRoot()).invoke(operation_id);
        return operation == null ? null : ((IFn) awaitChange.getRawRoot()).invoke(operation_id, timeout_ms, operation);
    }

    public Object invoke(Object operation_id, Object timeout_ms) {
        return invokeStatic(operation_id, timeout_ms);
    }
}
