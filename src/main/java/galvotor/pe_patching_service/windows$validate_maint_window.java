/*
 * Throws ex-info for a window body when window-error reports a problem. The message is translated
 * for the system locale, and the exception data is {:kind :invalid-window}. The blackout check
 * reuses refuseInvalid with its own message.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$validate_maint_window extends AFunction {
    public static final Var windowError = RT.var("galvotor.pe-patching-service.windows", "window-error");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final AFn invalidWindow = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "invalid-window"));

    // The body, unless window-error finds why it cannot be stored
    static Object refuseInvalid(Object body, String message) {
        Object problem = ((IFn) windowError.getRawRoot()).invoke(body);
        // Any non-nil result of window-error counts as a problem and fills {0} in the message.
        // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast holds.
        if (problem != null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(), message, problem), invalidWindow);
        }
        return body;
    }

    public static Object invokeStatic(Object body) {
        return refuseInvalid(body, "Invalid maintenance window: {0}");
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
