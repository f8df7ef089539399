/*
 * Defines find-operations by binding its var, with arglists metadata, to a function that lists
 * operations of one type whose parameters contain the given ones. The list can optionally be
 * limited to a set of states and is ordered by creation time. The query starts from the shared
 * select-for-operations map and gains where clauses step by step through honey.sql helpers.
 * honey.sql/format then renders it before clojure.java.jdbc runs it. The three-argument form
 * forwards nil states, which skips the state filter.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__35144 extends AFunction {
    public static final Var findOperations = RT.var("galvotor.pe-patching-service.operations.utils", "find-operations");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db type parameters] [db type parameters states])}");

    public static final class find_operations__35147 extends AFunction {
        public static final Var whereFn = RT.var("honey.sql.helpers", "where");
        public static final Var selectForOperations = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
        public static final Keyword eq = RT.keyword(null, "=");
        public static final Keyword typeKw = RT.keyword(null, "type");
        public static final Var jsonbContains = RT.var("honey.sql.pg-ops", "at>");
        public static final Keyword parametersKw = RT.keyword(null, "parameters");
        public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        public static final Keyword in = RT.keyword(null, "in");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Var mapv = RT.var("clojure.core", "mapv");
        public static final Var stateToOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");
        public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
        public static final Keyword createdOn = RT.keyword(null, "created_on");

        public static Object invokeStatic(Object db, Object type, Object parameters, Object states) {
            IFn where = (IFn) whereFn.getRawRoot();
            // Both conditions go into one where call and are combined with AND. The parameters map
            // is converted to jsonb and tested with the pg-ops containment operator, so a row
            // matches when its stored parameters include every given key and value, even if it has
            // more; e.g. stored {a 1, b 2} matches given {a 1}.
            Object query = where.invoke(selectForOperations.getRawRoot(), RT.vector(eq, typeKw, type),
                    RT.vector(jsonbContains.getRawRoot(), parametersKw, ((IFn) objToJsonb.getRawRoot()).invoke(parameters)));
            // Only nil skips the filter; an empty states collection is not nil and still adds the
            // IN clause.
            if (states != null) {
                // Each state is translated through state->operation_state before comparison. A
                // second where call on the existing query adds this condition with AND to the ones
                // above.
                query = where.invoke(query, RT.vector(in, state, ((IFn) mapv.getRawRoot()).invoke(stateToOperationState.getRawRoot(), states)));
            }
            // created_on is given with no direction, which SQL sorts ascending. Rows come back as
            // clojure.java.jdbc/query returns them.
            return ((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                    ((IFn) orderBy.getRawRoot()).invoke(query, createdOn)));
        }

        public static Object invokeStatic(Object db, Object type, Object parameters) {
            return invokeStatic(db, type, parameters, null);
        }

        public Object invoke(Object db, Object type, Object parameters, Object states) {
            return invokeStatic(db, type, parameters, states);
        }

        public Object invoke(Object db, Object type, Object parameters) {
            return invokeStatic(db, type, parameters);
        }
    }

    public static Object invokeStatic() {
        findOperations.setMeta((IPersistentMap) meta);
        findOperations.bindRoot(new find_operations__35147());
        return findOperations;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
