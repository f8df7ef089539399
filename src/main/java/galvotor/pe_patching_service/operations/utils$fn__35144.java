package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__35144 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "find-operations");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([db type parameters] [db type parameters states])}");

    public static final class find_operations__35147 extends AFunction {
        public static final Var const__0 = RT.var("honey.sql.helpers", "where");
        public static final Var const__1 = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
        public static final Keyword const__2 = RT.keyword(null, "=");
        public static final Keyword const__3 = RT.keyword(null, "type");
        public static final Var const__4 = RT.var("honey.sql.pg-ops", "at>");
        public static final Keyword const__5 = RT.keyword(null, "parameters");
        public static final Var const__6 = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        public static final Keyword const__7 = RT.keyword(null, "in");
        public static final Keyword const__8 = RT.keyword(null, "state");
        public static final Var const__9 = RT.var("clojure.core", "mapv");
        public static final Var const__10 = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");
        public static final Var const__11 = RT.var("clojure.java.jdbc", "query");
        public static final Var const__12 = RT.var("honey.sql", "format");
        public static final Var const__13 = RT.var("honey.sql.helpers", "order-by");
        public static final Keyword const__14 = RT.keyword(null, "created_on");

        public static Object invokeStatic(Object db, Object type, Object parameters, Object states) {
            IFn where = (IFn) const__0.getRawRoot();
            Object query = where.invoke(const__1.getRawRoot(), RT.vector(const__2, const__3, type),
                    RT.vector(const__4.getRawRoot(), const__5, ((IFn) const__6.getRawRoot()).invoke(parameters)));
            if (states != null) {
                query = where.invoke(query, RT.vector(const__7, const__8, ((IFn) const__9.getRawRoot()).invoke(const__10.getRawRoot(), states)));
            }
            return ((IFn) const__11.getRawRoot()).invoke(db, ((IFn) const__12.getRawRoot()).invoke(
                    ((IFn) const__13.getRawRoot()).invoke(query, const__14)));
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
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new find_operations__35147());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
