/*
 * Throws ex-info when the blackout_windows table already has a window with this name, using the
 * shared name check and a blackout message, and returns nil otherwise.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class windows$validate_blackout_window_name extends AFunction {
    public static Object invokeStatic(Object db, Object blackout_window_name) {
        return windows$validate_maint_window_name.refuseTaken(db, "blackout_windows", blackout_window_name,
                "A blackout window named ''{0}'' already exists");
    }

    public Object invoke(Object db, Object blackout_window_name) {
        return invokeStatic(db, blackout_window_name);
    }
}
