package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operations extends AFunction {
    public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
    public static final Var selectForOperations = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Keyword createdOn = RT.keyword(null, "created_on");
    public static final Var where = RT.var("honey.sql.helpers", "where");
    public static final Keyword in = RT.keyword(null, "in");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var stateToOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");

    /**
     * (get-operations db [states]): all operations ordered by created_on ascending. With states,
     * only rows whose state is in states, each mapped through state->operation_state first.
     */
    public static Object invokeStatic(Object db, Object states) {
        Object query = selectForOperations.getRawRoot();
        // nil states, which the one-argument form passes, means every operation is returned.
        if (states != null) {
            query = ((IFn) where.getRawRoot()).invoke(query, RT.vector(in, state,
                    ((IFn) mapv.getRawRoot()).invoke(stateToOperationState.getRawRoot(), states)));
        }
        return ((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                ((IFn) orderBy.getRawRoot()).invoke(query, createdOn)));
    }

    public static Object invokeStatic(Object db) {
        return invokeStatic(db, null);
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }

    public Object invoke(Object db, Object states) {
        return invokeStatic(db, states);
    }
}
