/*
 * Lists windows a page at a time for a request. listWindows builds pagination parameters from the
 * defaults and the query parameters, validates and coerces them, and asks whether the subject may
 * view patch groups. It then picks one of two query handlers based on the requested order. The
 * blackout listing calls listWindows with its own table and order-by columns.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_list_maint_windows extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword queryParams = RT.keyword(null, "query-params");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword orderBy = RT.keyword(null, "order_by");
    public static final Keyword nextInstance = RT.keyword(null, "next_instance");
    public static final Keyword windowsTable = RT.keyword(null, "maintenance_windows");
    public static final Var paginationDefaults = RT.var("galvotor.pe-patching-service.windows", "pagination-defaults");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var keys = RT.var("clojure.core", "keys");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var paginationParams = RT.var("galvotor.pe-patching-service.schemas", "PaginationParams");
    public static final Var coercePaginationParams = RT.var("galvotor.pe-patching-service.windows", "coerce-pagination-params");
    public static final Var patchGroupViewPermitted = RT.var("galvotor.pe-patching-service.windows", "patch-group-view-permitted?");
    public static final Var ageSortedQuery = RT.var("galvotor.pe-patching-service.windows", "handle-age-sorted-paginated-windows-query");
    public static final Var standardQuery = RT.var("galvotor.pe-patching-service.windows", "handle-standard-paginated-windows-query");
    public static final Var orderByColumns = RT.var("galvotor.pe-patching-service.windows", "maintenance-window-order-by-columns");

    static Object listWindows(Object options, Object request, Keyword table, Var order_by_columns) {
        Object defaults = paginationDefaults.getRawRoot();
        // Only keys present in pagination-defaults are taken from the query parameters, and merge
        // lets them override the defaults. For example, defaults with keys :a and :b and query
        // parameters {:a "5" :c 1} give :a "5", the default :b, and no :c.
        Object params = ((IFn) merge.getRawRoot()).invoke(defaults, ((IFn) selectKeys.getRawRoot()).invoke(
                RT.get(request, queryParams), ((IFn) keys.getRawRoot()).invoke(defaults)));
        // schema.core/validate throws when the merged map does not match PaginationParams and
        // otherwise returns it unchanged. Coercion therefore only sees valid parameters.
        Object pagination = ((IFn) coercePaginationParams.getRawRoot()).invoke(
                ((IFn) validate.getRawRoot()).invoke(paginationParams.getRawRoot(), params));
        Object associate = ((IFn) patchGroupViewPermitted.getRawRoot()).invoke(RT.get(options, isPermitted), RT.get(request, subject));
        // An order_by equal to the keyword :next_instance selects the age-sorted handler, which
        // takes no order-by columns. Any other value uses the standard handler with this table's
        // order-by columns. The comparison is against a keyword, so coercion must yield a keyword
        // for this path to be taken.
        return nextInstance.equals(RT.get(pagination, orderBy))
                ? ((IFn) ageSortedQuery.getRawRoot()).invoke(pagination, RT.get(options, db), table, associate)
                : ((IFn) standardQuery.getRawRoot()).invoke(pagination, RT.get(options, db), table,
                        order_by_columns.getRawRoot(), associate);
    }

    public static Object invokeStatic(Object options, Object request) {
        return listWindows(options, request, windowsTable, orderByColumns);
    }

    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
