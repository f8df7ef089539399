/*
 * Turns raw query parameters into a pagination options map with :limit and :offset. The coerced
 * params are merged over pagination-defaults, so supplied values win and missing ones fall back to
 * the defaults. The merged map is then checked against QueryParams with schema validate, which
 * throws on a mismatch before any parsing happens.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$query_params__GT_options extends AFunction {
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var paginationDefaults = RT.var("galvotor.pe-patching-service.patch-jobs", "pagination-defaults");
    public static final Var coerceQueryParams = RT.var("galvotor.pe-patching-service.patch-jobs", "coerce-query-params");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var queryParams = RT.var("galvotor.pe-patching-service.patch-jobs", "QueryParams");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Var safeParseInt = RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
    public static final Keyword offset = RT.keyword(null, "offset");

    public static Object invokeStatic(Object params) {
        Object withDefaults = ((IFn) merge.getRawRoot()).invoke(paginationDefaults.getRawRoot(), ((IFn) coerceQueryParams.getRawRoot()).invoke(params));
        ((IFn) validate.getRawRoot()).invoke(queryParams.getRawRoot(), withDefaults);
        // The lookups use the string keys "limit" and "offset", not keywords, so the merged map
        // must carry string keys. Each value passes through safe-parse-int, and validate's return
        // value is ignored because only its throwing matters.
        return RT.mapUniqueKeys(limit, ((IFn) safeParseInt.getRawRoot()).invoke(RT.get(withDefaults, "limit")),
                offset, ((IFn) safeParseInt.getRawRoot()).invoke(RT.get(withDefaults, "offset")));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
