/*
 * Fetches one window by id for a request and answers 200 with the row, or the window-not-found
 * response. windowResponse, which the blackout handler also uses, turns the id into a UUID with
 * safe-str->uuid. It then asks whether the subject may view patch groups and runs windowRows with
 * one where clause on the table's id column, keeping only the first row.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_get_maintenance_window extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword windowsTable = RT.keyword(null, "maintenance_windows");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var patchGroupViewPermitted = RT.var("galvotor.pe-patching-service.windows", "patch-group-view-permitted?");
    public static final Var windowNotFound = RT.var("galvotor.pe-patching-service.windows", "window-not-found");

    // An id that is not a UUID names no window either: 404
    static Object windowResponse(Object options, Object request, Object window_id, Keyword table) {
        Object id = ((IFn) safeStrToUuid.getRawRoot()).invoke(window_id);
        // The id column is qualified by the table name: maintenance_windows becomes the keyword
        // :maintenance_windows.id in [:= :maintenance_windows.id id]. The view-permission result
        // is passed to windowRows with that clause. A null UUID skips the query entirely.
        Object row = id == null ? null : RT.first(windows$handle_age_sorted_paginated_windows_query.windowRows(RT.get(options, db), table,
                ((IFn) patchGroupViewPermitted.getRawRoot()).invoke(RT.get(options, isPermitted), RT.get(request, subject)),
                RT.mapUniqueKeys(where, RT.vector(equal, Keyword.intern(table.getName() + ".id"), id))));
        // window-not-found gets the id string as given, so the same call covers both an unparsable
        // id and an id with no matching row.
        return row == null ? ((IFn) windowNotFound.getRawRoot()).invoke(window_id) : windows$handle_create_maint_window.respond(200L, row);
    }

    public static Object invokeStatic(Object options, Object request, Object window_id) {
        return windowResponse(options, request, window_id, windowsTable);
    }

    public Object invoke(Object options, Object request, Object window_id) {
        return invokeStatic(options, request, window_id);
    }
}
