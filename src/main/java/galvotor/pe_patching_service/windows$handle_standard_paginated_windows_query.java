/*
 * Serves a page of windows whose ordering, limit and offset are applied by the database, after the
 * requested sort column is checked against an allowed set. Rows come from the shared windowRows
 * query, the total comes from count-windows over the whole table, and the response is a 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_standard_paginated_windows_query extends AFunction {
    public static final Keyword orderBy = RT.keyword(null, "order-by");
    public static final Keyword orderByParam = RT.keyword(null, "order_by");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword paginationKw = RT.keyword(null, "pagination");
    public static final Keyword total = RT.keyword(null, "total");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var apply = RT.var("clojure.core", "apply");
    public static final Var schemaEnum = RT.var("schema.core", "enum");
    public static final Var countWindows = RT.var("galvotor.pe-patching-service.windows", "count-windows");

    // Ordered, limited and offset by the database; order_by outside allowed-columns fails schema validation
    public static Object invokeStatic(Object pagination, Object db, Object table, Object allowed_columns,
                                      Object associate_patch_groups_QMARK_) {
        // The enum schema is built from allowed_columns, and validate returns the value itself, so
        // order_by must be a Keyword. With allowed [:name :id], :name passes and any other keyword
        // throws.
        Keyword column = (Keyword) ((IFn) validate.getRawRoot()).invoke(((IFn) apply.getRawRoot()).invoke(schemaEnum.getRawRoot(),
                allowed_columns), RT.get(pagination, orderByParam));
        // The column is qualified with the table, as in maintenance_windows.name, so it stays
        // unambiguous when patch groups are joined. order is passed as the sort direction.
        Object rows = windows$handle_age_sorted_paginated_windows_query.windowRows(db, table, associate_patch_groups_QMARK_,
                RT.mapUniqueKeys(orderBy, RT.vector(RT.vector(Keyword.intern(((Keyword) table).getName() + "." + column.getName()),
                        RT.get(pagination, order))), limit, RT.get(pagination, limit), offset, RT.get(pagination, offset)));
        // total comes from a separate count of the table, so it ignores limit and offset.
        return windows$handle_create_maint_window.respond(200L, RT.mapUniqueKeys(items, rows, paginationKw,
                RT.assoc(pagination, total, ((IFn) countWindows.getRawRoot()).invoke(db, table))));
    }

    public Object invoke(Object pagination, Object db, Object table, Object allowed_columns, Object associate_patch_groups_QMARK_) {
        return invokeStatic(pagination, db, table, allowed_columns, associate_patch_groups_QMARK_);
    }
}
