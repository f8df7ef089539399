package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operations extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = RT.var("honey.sql", "format");
    public static final Var const__2 = RT.var("honey.sql.helpers", "order-by");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Keyword const__4 = RT.keyword(null, "created_on");
    public static final Var const__5 = RT.var("honey.sql.helpers", "where");
    public static final Keyword const__6 = RT.keyword(null, "in");
    public static final Keyword const__7 = RT.keyword(null, "state");
    public static final Var const__8 = RT.var("clojure.core", "mapv");
    public static final Var const__9 = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");

    public static Object invokeStatic(Object db, Object states) {
        Object query = const__3.getRawRoot();
        if (states != null) {
            query = ((IFn) const__5.getRawRoot()).invoke(query, RT.vector(const__6, const__7,
                    ((IFn) const__8.getRawRoot()).invoke(const__9.getRawRoot(), states)));
        }
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(
                ((IFn) const__2.getRawRoot()).invoke(query, const__4)));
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
