package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$query_params__GT_options extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.patch-jobs", "pagination-defaults");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.patch-jobs", "coerce-query-params");
    public static final Var const__3 = RT.var("schema.core", "validate");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.patch-jobs", "QueryParams");
    public static final Keyword const__5 = RT.keyword(null, "limit");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
    public static final Keyword const__7 = RT.keyword(null, "offset");

    public static Object invokeStatic(Object params) {
        Object withDefaults = ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), ((IFn) const__2.getRawRoot()).invoke(params));
        ((IFn) const__3.getRawRoot()).invoke(const__4.getRawRoot(), withDefaults);
        return RT.mapUniqueKeys(const__5, ((IFn) const__6.getRawRoot()).invoke(RT.get(withDefaults, "limit")),
                const__7, ((IFn) const__6.getRawRoot()).invoke(RT.get(withDefaults, "offset")));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
