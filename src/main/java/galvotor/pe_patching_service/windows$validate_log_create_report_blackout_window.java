/*
 * Creates a blackout window in a fixed order: validate the data, check the name is free, log at
 * info level, store the converted window, and report the creation as activity. Because of this
 * order, a failed check throws before anything is logged or written. The activity report runs only
 * after create-window! has returned an id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$validate_log_create_report_blackout_window extends AFunction {
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword blackoutWindows = RT.keyword(null, "blackout_windows");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Var validateBlackoutWindow = RT.var("galvotor.pe-patching-service.windows", "validate-blackout-window");
    public static final Var validateBlackoutWindowName = RT.var("galvotor.pe-patching-service.windows", "validate-blackout-window-name");
    public static final Var createWindow = RT.var("galvotor.pe-patching-service.windows", "create-window!");
    public static final Var convertToStoredWindow = RT.var("galvotor.pe-patching-service.windows", "convert-to-stored-window");
    public static final Var reportCreation = RT.var("galvotor.pe-patching-service.activity", "report-blackout-window-creation!");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");

    // Returns the new window's id
    public static Object invokeStatic(Object db, Object blackout_window_data, Object user, Object report_activity_fn) {
        // The name is read once and used for the uniqueness check, the log message and the report.
        // The results of the two checks that follow are ignored; they are called only for the
        // exceptions they throw. The data stored is therefore blackout_window_data itself.
        Object windowName = RT.get(blackout_window_data, name);
        ((IFn) validateBlackoutWindow.getRawRoot()).invoke(blackout_window_data);
        ((IFn) validateBlackoutWindowName.getRawRoot()).invoke(db, windowName);
        ((IFn) log.getRawRoot()).invoke(
                ((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(), "galvotor.pe-patching-service.windows"), info, null,
                ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.windows",
                        ((IFn) systemLocale.getRawRoot()).invoke(), "Creating blackout window ''{0}''", windowName));
        // The data passes through convert-to-stored-window before create-window! writes it to
        // blackout_windows. Whatever create-window! returns is taken as the window id for the
        // report and the return value.
        Object windowId = ((IFn) createWindow.getRawRoot()).invoke(db, blackoutWindows,
                ((IFn) convertToStoredWindow.getRawRoot()).invoke(blackout_window_data));
        ((IFn) reportCreation.getRawRoot()).invoke(report_activity_fn, user, windowId, windowName);
        return windowId;
    }

    public Object invoke(Object db, Object blackout_window_data, Object user, Object report_activity_fn) {
        return invokeStatic(db, blackout_window_data, user, report_activity_fn);
    }
}
