/*
 * Turns raw query parameters into pagination options. It validates them against the QueryParams
 * schema, fills gaps from pagination-defaults, checks the sort column, and hands the result to
 * coerce-query-params.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$query_params__GT_options extends AFunction {
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var paginationDefaults = RT.var("galvotor.pe-patching-service.operations.utils", "pagination-defaults");
    public static final Var validateFn = RT.var("schema.core", "validate");
    public static final Var queryParams = RT.var("galvotor.pe-patching-service.operations.utils", "QueryParams");
    public static final Var apply = RT.var("clojure.core", "apply");
    public static final Var enumFn = RT.var("schema.core", "enum");
    public static final Var orderByColumns = RT.var("galvotor.pe-patching-service.operations.utils", "order-by-columns");
    public static final Var keyword = RT.var("clojure.core", "keyword");
    public static final Var coerceQueryParams = RT.var("galvotor.pe-patching-service.operations.utils", "coerce-query-params");

    public static Object invokeStatic(Object query_params) {
        IFn validate = (IFn) validateFn.getRawRoot();
        // schema.core/validate returns its input when it matches and throws otherwise, so bad
        // parameters never reach merge. Given keys override the defaults because they come second
        // in merge.
        Object params = ((IFn) merge.getRawRoot()).invoke(paginationDefaults.getRawRoot(),
                validate.invoke(queryParams.getRawRoot(), query_params));
        // The sort column is read under the string key "order_by", turned into a keyword and
        // checked against an enum built from order-by-columns. A column outside that list makes
        // validate throw; the return value is ignored, since only the check matters.
        validate.invoke(((IFn) apply.getRawRoot()).invoke(enumFn.getRawRoot(), orderByColumns.getRawRoot()),
                ((IFn) keyword.getRawRoot()).invoke(RT.get(params, "order_by")));
        return ((IFn) coerceQueryParams.getRawRoot()).invoke(params);
    }

    public Object invoke(Object query_params) {
        return invokeStatic(query_params);
    }
}
