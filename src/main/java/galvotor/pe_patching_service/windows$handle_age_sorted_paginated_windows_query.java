/*
 * Serves a page of maintenance or blackout windows ordered by next instance. That value is only
 * known after each row is processed, so sorting and paging happen in memory rather than in SQL.
 * windowRows builds and runs the HoneySQL query for a table, optionally joined to its patch
 * groups, and the standard paged handler reuses it with its own clauses. The response is a 200
 * holding the page and the pagination map with a total added.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_age_sorted_paginated_windows_query extends AFunction {
    public static final Keyword select = RT.keyword(null, "select");
    public static final Keyword from = RT.keyword(null, "from");
    public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword paginationKw = RT.keyword(null, "pagination");
    public static final Keyword total = RT.keyword(null, "total");
    public static final Var joinMaintWindows = RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-maint-windows");
    public static final Var joinBlackoutWindows = RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-blackout-windows");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var processWindowRow = RT.var("galvotor.pe-patching-service.windows", "process-window-row");
    public static final Var sortByNextInstance = RT.var("galvotor.pe-patching-service.windows", "sort-by-next-instance");
    public static final Var take = RT.var("clojure.core", "take");
    public static final Var drop = RT.var("clojure.core", "drop");

    // SELECT <table>.* FROM <table> with the other clauses, each row processed; with the patch groups when associated
    static Object windowRows(Object db, Object table, Object associate_patch_groups_QMARK_, IPersistentMap clauses) {
        // select and from are set on top of whatever clauses the caller passed, so the caller
        // cannot change which table is read. Qualifying the star with the table name limits the
        // base selection to the window table's columns.
        Object windowsQuery = clauses.assoc(select, RT.vector(Keyword.intern(((Keyword) table).getName() + ".*")))
                .assoc(from, RT.vector(table));
        if (RT.booleanCast(associate_patch_groups_QMARK_)) {
            // Any table other than maintenance_windows gets the blackout join.
            Var join = maintenanceWindows.equals(table) ? joinMaintWindows : joinBlackoutWindows;
            windowsQuery = ((IFn) join.getRawRoot()).invoke(windowsQuery);
        }
        // honey.sql/format turns the map into the SQL vector that query expects.
        return ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(windowsQuery),
                RT.mapUniqueKeys(rowFn, processWindowRow.getRawRoot()));
    }

    // next_instance is computed for every window, so all of them are read, sorted, then paged
    public static Object invokeStatic(Object pagination, Object db, Object table, Object associate_patch_groups_QMARK_) {
        Object rows = windowRows(db, table, associate_patch_groups_QMARK_, PersistentArrayMap.EMPTY);
        // All rows are sorted before any paging.
        Object sorted = ((IFn) sortByNextInstance.getRawRoot()).invoke(rows, RT.get(pagination, order));
        // drop runs before take, so offset 20 and limit 10 over 25 sorted windows give the 21st to
        // 25th. Taking first would cut the list before the offset is applied.
        Object page = ((IFn) take.getRawRoot()).invoke(RT.get(pagination, limit),
                ((IFn) drop.getRawRoot()).invoke(RT.get(pagination, offset), sorted));
        // total counts every row read, not just the page, so that example reports 25.
        return windows$handle_create_maint_window.respond(200L,
                RT.mapUniqueKeys(items, page, paginationKw, RT.assoc(pagination, total, RT.count(rows))));
    }

    public Object invoke(Object pagination, Object db, Object table, Object associate_patch_groups_QMARK_) {
        return invokeStatic(pagination, db, table, associate_patch_groups_QMARK_);
    }
}
