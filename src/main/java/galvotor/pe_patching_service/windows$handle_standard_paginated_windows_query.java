package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_standard_paginated_windows_query extends AFunction {
    public static final Keyword select = RT.keyword(null, "select");
    public static final Keyword from = RT.keyword(null, "from");
    public static final Keyword orderBy = RT.keyword(null, "order-by");
    public static final Keyword orderByParam = RT.keyword(null, "order_by");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword paginationKey = RT.keyword(null, "pagination");
    public static final Keyword total = RT.keyword(null, "total");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var apply = RT.var("clojure.core", "apply");
    public static final Var schemaEnum = RT.var("schema.core", "enum");
    public static final Var joinMaintWindows = RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-maint-windows");
    public static final Var joinBlackoutWindows = RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-blackout-windows");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var processWindowRow = RT.var("galvotor.pe-patching-service.windows", "process-window-row");
    public static final Var countWindows = RT.var("galvotor.pe-patching-service.windows", "count-windows");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // Ordered, limited and offset by the database; order_by outside allowed-columns fails schema validation
    public static Object invokeStatic(Object pagination, Object db, Object table, Object allowed_columns,
                                      Object associate_patch_groups_QMARK_) {
        Object column = ((IFn) validate.getRawRoot()).invoke(((IFn) apply.getRawRoot()).invoke(schemaEnum.getRawRoot(),
                allowed_columns), RT.get(pagination, orderByParam));
        String tableName = ((Keyword) table).getName();
        Object windowsQuery = RT.mapUniqueKeys(select, RT.vector(Keyword.intern(tableName + ".*")), from, RT.vector(table),
                orderBy, RT.vector(RT.vector(Keyword.intern(tableName + "." + ((Keyword) column).getName()), RT.get(pagination, order))),
                limit, RT.get(pagination, limit), offset, RT.get(pagination, offset));
        if (RT.booleanCast(associate_patch_groups_QMARK_)) {
            Var join = maintenanceWindows.equals(table) ? joinMaintWindows : joinBlackoutWindows;
            windowsQuery = ((IFn) join.getRawRoot()).invoke(windowsQuery);
        }
        Object rows = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(windowsQuery),
                RT.mapUniqueKeys(rowFn, processWindowRow.getRawRoot()));
        Object windowCount = ((IFn) countWindows.getRawRoot()).invoke(db, table);
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(items, rows, paginationKey, RT.assoc(pagination, total, windowCount))));
    }

    public Object invoke(Object pagination, Object db, Object table, Object allowed_columns, Object associate_patch_groups_QMARK_) {
        return invokeStatic(pagination, db, table, allowed_columns, associate_patch_groups_QMARK_);
    }
}
