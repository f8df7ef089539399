/*
 * Handles a request to create a maintenance window, and holds helpers the blackout handler shares.
 * The steps run in a fixed order: permission check, schema parse, defaults, the window and name
 * validations, the insert, the activity report, then a streamed 201 response. A failure at any
 * step throws before the later ones run, so a rejected request writes nothing and reports nothing.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_create_maint_window extends AFunction {
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    /**
     * ex-data attached to every permission failure, so callers can tell it apart by :kind.
     */
    public static final AFn permissionDenied = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "permission-denied"));
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var createWindowBody = RT.var("galvotor.pe-patching-service.schemas", "CreateWindowBody");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var applyWindowDefaults = RT.var("galvotor.pe-patching-service.windows", "apply-window-defaults");
    public static final Var validateMaintWindow = RT.var("galvotor.pe-patching-service.windows", "validate-maint-window");
    public static final Var validateMaintWindowName = RT.var("galvotor.pe-patching-service.windows", "validate-maint-window-name");
    public static final Var createWindow = RT.var("galvotor.pe-patching-service.windows", "create-window!");
    public static final Var convertToStoredWindow = RT.var("galvotor.pe-patching-service.windows", "convert-to-stored-window");
    public static final Var reportCreation = RT.var("galvotor.pe-patching-service.activity", "report-maintenance-window-creation!");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // The request's subject, when is-permitted-fn grants it the permission
    static Object permittedUser(Object request, Object is_permitted_fn, String permission, String message) {
        Object user = RT.get(request, subject);
        // The permission string is passed as is together with the request's :subject.
        if (!RT.booleanCast(((IFn) is_permitted_fn).invoke(user, permission))) {
            // The message is translated into the system locale and thrown as an ex-info, which is
            // a RuntimeException, with permissionDenied as its data.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(), message), permissionDenied);
        }
        return user;
    }

    /**
     * The request :body is parsed with safe-parse-input-stream, passing true, and the result is
     * checked against the schema's current root. schema.core/validate throws on a mismatch and
     * otherwise returns the value it was given.
     */
    static Object parsedBody(Object request, Var schema) {
        return ((IFn) validate.getRawRoot()).invoke(schema.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
    }

    /**
     * The response carries generate-stream partially applied to the data, to be called later with
     * the response stream.
     */
    static Object respond(long status, Object data) {
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(status,
                ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(), data));
    }

    public static Object invokeStatic(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        // Checked first, so a request without permission never has its body read.
        Object user = permittedUser(request, is_permitted_fn, "maintenance_windows:create:*",
                "Permission denied: creating maintenance windows");
        // Defaults are applied before validate-maint-window, so a window sent without a start is
        // validated with its filled-in start.
        Object window = ((IFn) applyWindowDefaults.getRawRoot()).invoke(parsedBody(request, createWindowBody));
        ((IFn) validateMaintWindow.getRawRoot()).invoke(window);
        ((IFn) validateMaintWindowName.getRawRoot()).invoke(db, RT.get(window, name));
        // The row goes into :maintenance_windows in its stored column form. The returned UUID is
        // needed by the report and the response.
        Object windowId = ((IFn) createWindow.getRawRoot()).invoke(db, maintenanceWindows,
                ((IFn) convertToStoredWindow.getRawRoot()).invoke(window));
        ((IFn) reportCreation.getRawRoot()).invoke(report_activity_fn, user, windowId, RT.get(window, name));
        // The body is {:id <uuid>} with status 201.
        return respond(201L, RT.mapUniqueKeys(id, windowId));
    }

    public Object invoke(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return invokeStatic(db, request, report_activity_fn, is_permitted_fn);
    }
}
