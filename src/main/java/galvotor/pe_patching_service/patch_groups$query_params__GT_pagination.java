/*
 * Turns request query parameters into checked, coerced pagination settings. The defaults are
 * merged with the caller's values, the result is validated against PaginationParams extended with
 * an allowed-values rule for order_by, and it is then passed to coerce-pagination-params.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$query_params__GT_pagination extends AFunction {
    public static final Var paginationDefaults = RT.var("galvotor.pe-patching-service.patch-groups", "pagination-defaults");
    public static final Var orderByColumns = RT.var("galvotor.pe-patching-service.patch-groups", "order-by-columns");
    public static final Var coercePaginationParams = RT.var("galvotor.pe-patching-service.patch-groups", "coerce-pagination-params");
    public static final Var paginationParams = RT.var("galvotor.pe-patching-service.schemas", "PaginationParams");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var optionalKey = RT.var("schema.core", "optional-key");
    public static final Var schemaEnum = RT.var("schema.core", "enum");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var keys = RT.var("clojure.core", "keys");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var name = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object query_params) {
        // select-keys with the default keys drops any parameter that has no default. merge then
        // lets each supplied value override its default, so keys the caller left out are still
        // present.
        Object params = ((IFn) merge.getRawRoot()).invoke(paginationDefaults.getRawRoot(), ((IFn) selectKeys.getRawRoot())
                .invoke(query_params, ((IFn) keys.getRawRoot()).invoke(paginationDefaults.getRawRoot())));
        // Each order-by column is turned into its name string, so a keyword :x allows the value
        // "x". Any order_by value outside that set fails validation.
        Object allowedOrderBy = ((IFn) schemaEnum.getRawRoot()).applyTo(RT.seq(((IFn) map.getRawRoot()).invoke(
                name.getRawRoot(), orderByColumns.getRawRoot())));
        ((IFn) validate.getRawRoot()).invoke(RT.assoc(paginationParams.getRawRoot(),
                ((IFn) optionalKey.getRawRoot()).invoke("order_by"), allowedOrderBy), params);
        // schema.core/validate throws when params do not match, so coercion only ever runs on
        // values that passed the schema.
        return ((IFn) coercePaginationParams.getRawRoot()).invoke(params);
    }

    public Object invoke(Object query_params) {
        return invokeStatic(query_params);
    }
}
