/*
 * Deletes a maintenance window named by the id in the request body, records the deletion as
 * activity, and answers 204 on every path that returns. invokeStatic gets the user from
 * permittedUser with the maintenance_windows:delete:* permission, then hands everything to
 * deleteAndReport. The blackout handler calls deleteAndReport too, passing its own schema, tables
 * and reporter.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class windows$handle_delete_maint_window extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Keyword windowsTable = RT.keyword(null, "maintenance_windows");
    public static final Keyword joinTable = RT.keyword(null, "patch_groups_maint_windows");
    public static final Var deleteBody = RT.var("galvotor.pe-patching-service.schemas", "DeleteMaintenanceWindowBody");
    public static final Var getWindow = RT.var("galvotor.pe-patching-service.windows", "get-window");
    public static final Var deleteWindow = RT.var("galvotor.pe-patching-service.windows", "delete-window!");
    public static final Var reportDeletion = RT.var("galvotor.pe-patching-service.activity", "report-maintenance-window-deletion!");

    // Deleting a window that is not there changes nothing and reports nothing
    static Object deleteAndReport(Object db, Object request, Object report_activity_fn, Object user, Var schema, Keyword table,
                                  Keyword join_table, Var report) {
        // The body is parsed against the given schema and its id read as a String. A missing id
        // makes UUID.fromString throw NullPointerException, a malformed one throws
        // IllegalArgumentException, and a non-String throws ClassCastException.
        UUID windowId = UUID.fromString((String) RT.get(windows$handle_create_maint_window.parsedBody(request, schema), id));
        // The window is fetched before it is deleted because its name is still needed for the
        // activity report after the row is gone.
        Object window = ((IFn) getWindow.getRawRoot()).invoke(db, table, windowId);
        if (window != null) {
            ((IFn) deleteWindow.getRawRoot()).invoke(db, table, join_table, windowId);
            ((IFn) report.getRawRoot()).invoke(report_activity_fn, user, windowId, RT.get(window, name));
        }
        // Returns the map {:status 204} with no body, whether or not a row was deleted.
        return RT.mapUniqueKeys(status, 204L);
    }

    public static Object invokeStatic(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return deleteAndReport(db, request, report_activity_fn, windows$handle_create_maint_window.permittedUser(request, is_permitted_fn,
                "maintenance_windows:delete:*", "Permission denied: deleting maintenance windows"), deleteBody, windowsTable, joinTable,
                reportDeletion);
    }

    public Object invoke(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return invokeStatic(db, request, report_activity_fn, is_permitted_fn);
    }
}
