package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$get_patch_jobs_paginated extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "order_by");
    public static final Keyword const__1 = RT.keyword(null, "order");
    public static final Keyword const__2 = RT.keyword(null, "limit");
    public static final Keyword const__3 = RT.keyword(null, "offset");
    public static final Var const__4 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__5 = RT.var("honey.sql", "format");
    public static final Keyword const__6 = RT.keyword(null, "select");
    public static final AFn const__7 = (AFn) RT.vector(RT.keyword(null, "*"));
    public static final Keyword const__8 = RT.keyword(null, "from");
    public static final AFn const__9 = (AFn) RT.vector(RT.keyword(null, "patch_jobs"));
    public static final Keyword const__10 = RT.keyword(null, "order-by");
    public static final Var const__11 = RT.var("clojure.core", "keyword");
    public static final Keyword const__12 = RT.keyword(null, "row-fn");

    public static Object invokeStatic(Object db, Object pagination, Object row_fn) {
        Object order_by = RT.get(pagination, const__0);
        Object order = RT.get(pagination, const__1);
        Object orderBy = RT.vector(RT.vector(((IFn) const__11.getRawRoot()).invoke(order_by == null ? "created_on" : order_by),
                ((IFn) const__11.getRawRoot()).invoke(order == null ? "desc" : order)));
        Object query = RT.mapUniqueKeys(const__6, const__7, const__8, const__9, const__10, orderBy,
                const__2, RT.get(pagination, const__2), const__3, RT.get(pagination, const__3));
        return ((IFn) const__4.getRawRoot()).invoke(db, ((IFn) const__5.getRawRoot()).invoke(query),
                RT.mapUniqueKeys(const__12, row_fn));
    }

    public Object invoke(Object db, Object pagination, Object row_fn) {
        return invokeStatic(db, pagination, row_fn);
    }
}
