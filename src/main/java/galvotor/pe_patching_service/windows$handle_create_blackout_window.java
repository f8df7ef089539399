/*
 * Handles a request to create a blackout window. It reuses the maintenance-window handler's
 * helpers for the permission check, body parsing and the JSON response, and answers 201 with the
 * new window's id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_create_blackout_window extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var createWindowBody = RT.var("galvotor.pe-patching-service.schemas", "CreateWindowBody");
    public static final Var applyWindowDefaults = RT.var("galvotor.pe-patching-service.windows", "apply-window-defaults");
    public static final Var validateLogCreateReport = RT.var("galvotor.pe-patching-service.windows",
            "validate-log-create-report-blackout-window");

    public static Object invokeStatic(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        // Without the blackout_windows:create:* permission this throws before the body is read.
        Object user = windows$handle_create_maint_window.permittedUser(request, is_permitted_fn, "blackout_windows:create:*",
                "Permission denied: creating blackout windows");
        // Defaults are applied only after the body has passed the CreateWindowBody schema.
        Object window = ((IFn) applyWindowDefaults.getRawRoot()).invoke(
                windows$handle_create_maint_window.parsedBody(request, createWindowBody));
        // Whatever validate-log-create-report-blackout-window returns becomes the :id of the 201
        // response.
        return windows$handle_create_maint_window.respond(201L, RT.mapUniqueKeys(id,
                ((IFn) validateLogCreateReport.getRawRoot()).invoke(db, window, user, report_activity_fn)));
    }

    public Object invoke(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return invokeStatic(db, request, report_activity_fn, is_permitted_fn);
    }
}
