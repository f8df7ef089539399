package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class windows$handle_delete_blackout_window extends AFunction {
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Keyword windowsTable = RT.keyword(null, "blackout_windows");
    public static final Keyword joinTable = RT.keyword(null, "patch_groups_blackout_windows");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final AFn permissionDenied = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "permission-denied"));
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var deleteBody = RT.var("galvotor.pe-patching-service.schemas", "DeleteBlackoutWindowBody");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var getWindow = RT.var("galvotor.pe-patching-service.windows", "get-window");
    public static final Var deleteWindow = RT.var("galvotor.pe-patching-service.windows", "delete-window!");
    public static final Var reportDeletion = RT.var("galvotor.pe-patching-service.activity", "report-blackout-window-deletion!");

    // Deleting a window that is not there changes nothing and reports nothing
    public static Object invokeStatic(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        Object user = RT.get(request, subject);
        if (!RT.booleanCast(((IFn) is_permitted_fn).invoke(user, "blackout_windows:delete:*"))) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(),
                    "Permission denied: deleting blackout windows"), permissionDenied);
        }
        Object deletion = ((IFn) validate.getRawRoot()).invoke(deleteBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        UUID windowId = UUID.fromString((String) RT.get(deletion, id));
        Object window = ((IFn) getWindow.getRawRoot()).invoke(db, windowsTable, windowId);
        if (window != null) {
            ((IFn) deleteWindow.getRawRoot()).invoke(db, windowsTable, joinTable, windowId);
            ((IFn) reportDeletion.getRawRoot()).invoke(report_activity_fn, user, windowId, RT.get(window, name));
        }
        return RT.mapUniqueKeys(status, 204L);
    }

    public Object invoke(Object db, Object request, Object report_activity_fn, Object is_permitted_fn) {
        return invokeStatic(db, request, report_activity_fn, is_permitted_fn);
    }
}
