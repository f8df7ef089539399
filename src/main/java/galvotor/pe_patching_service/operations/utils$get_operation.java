package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operation extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = RT.var("honey.sql", "format");
    public static final Var const__2 = RT.var("honey.sql.helpers", "where");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Keyword const__4 = RT.keyword(null, "=");
    public static final Keyword const__5 = RT.keyword(null, "id");
    public static final Var const__6 = RT.var("honey.sql.helpers", "for");
    public static final Keyword const__7 = RT.keyword(null, "update");

    public static Object invokeStatic(Object db, Object id, Object for_update_QMARK_) {
        Object query = ((IFn) const__2.getRawRoot()).invoke(const__3.getRawRoot(), RT.vector(const__4, const__5, id));
        if (RT.booleanCast(for_update_QMARK_)) {
            query = ((IFn) const__6.getRawRoot()).invoke(query, const__7);
        }
        return RT.first(((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(query)));
    }

    public static Object invokeStatic(Object db, Object id) {
        return invokeStatic(db, id, Boolean.FALSE);
    }

    public Object invoke(Object db, Object id, Object for_update_QMARK_) {
        return invokeStatic(db, id, for_update_QMARK_);
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
