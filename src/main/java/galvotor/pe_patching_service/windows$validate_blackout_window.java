/*
 * Checks a blackout body with the shared window-error test, returning the body or throwing ex-info
 * with a blackout-specific message.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class windows$validate_blackout_window extends AFunction {
    public static Object invokeStatic(Object body) {
        return windows$validate_maint_window.refuseInvalid(body, "Invalid blackout window: {0}");
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
