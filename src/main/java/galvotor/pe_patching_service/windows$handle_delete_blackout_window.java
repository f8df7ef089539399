/*
 * Deletes a blackout window by running the maintenance-window deletion path with blackout values.
 * These values are the blackout_windows:delete:* permission, the DeleteBlackoutWindowBody schema,
 * the blackout_windows and patch_groups_blackout_windows tables, and the blackout deletion
 * reporter.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_delete_blackout_window extends AFunction {
    public static final Keyword windowsTable = RT.keyword(null, "blackout_windows");
    public static final Keyword joinTable = RT.keyword(null, "patch_groups_blackout_windows");
    public static final Var deleteBody = RT.var("galvotor.pe-patching-service.schemas", "DeleteBlackoutWindowBody");
    public static final Var reportDeletion = RT.var("galvotor.pe-patching-service.activity", "report-blackout-window-deletion!");

    public static Object invokeStatic(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        // permittedUser is an argument, so it is evaluated before deleteAndReport starts. The
        // permission check therefore happens before the body is parsed or the database is touched.
        return windows$handle_delete_maint_window.deleteAndReport(db, request, report_activity_fn,
                windows$handle_create_maint_window.permittedUser(request, is_permitted_fn, "blackout_windows:delete:*",
                        "Permission denied: deleting blackout windows"), deleteBody, windowsTable, joinTable, reportDeletion);
    }

    public Object invoke(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return invokeStatic(db, request, report_activity_fn, is_permitted_fn);
    }
}
