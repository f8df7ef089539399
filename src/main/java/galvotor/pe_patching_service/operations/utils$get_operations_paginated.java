package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operations_paginated extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "order_by");
    public static final Keyword const__1 = RT.keyword(null, "order");
    public static final Keyword const__2 = RT.keyword(null, "limit");
    public static final Keyword const__3 = RT.keyword(null, "offset");
    public static final Keyword const__4 = RT.keyword(null, "type");
    public static final Var const__5 = RT.var("honey.sql.helpers", "order-by");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Var const__7 = RT.var("honey.sql.helpers", "limit");
    public static final Var const__8 = RT.var("honey.sql.helpers", "offset");
    public static final Var const__9 = RT.var("honey.sql.helpers", "where");
    public static final Keyword const__10 = RT.keyword(null, "=");
    public static final Var const__11 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__12 = RT.var("honey.sql", "format");
    public static final Keyword const__13 = RT.keyword(null, "row-fn");

    public static Object invokeStatic(Object db, Object options, Object row_fn) {
        Object type = RT.get(options, const__4);
        Object query = ((IFn) const__8.getRawRoot()).invoke(((IFn) const__7.getRawRoot()).invoke(
                ((IFn) const__5.getRawRoot()).invoke(const__6.getRawRoot(), RT.vector(RT.get(options, const__0), RT.get(options, const__1))),
                RT.get(options, const__2)), RT.get(options, const__3));
        if (type != null) {
            query = ((IFn) const__9.getRawRoot()).invoke(query, RT.vector(const__10, const__4, type));
        }
        return ((IFn) const__11.getRawRoot()).invoke(db, ((IFn) const__12.getRawRoot()).invoke(query),
                RT.mapUniqueKeys(const__13, row_fn));
    }

    public Object invoke(Object db, Object options, Object row_fn) {
        return invokeStatic(db, options, row_fn);
    }
}
