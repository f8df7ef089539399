/*
 * Answers a request for one blackout window by passing the blackout_windows table to the
 * maintenance-window lookup. Both kinds therefore share the same id parsing, patch-group view
 * check and 200 or 404 responses.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class windows$handle_get_blackout_window extends AFunction {
    public static final Keyword windowsTable = RT.keyword(null, "blackout_windows");

    public static Object invokeStatic(Object options, Object request, Object window_id) {
        return windows$handle_get_maintenance_window.windowResponse(options, request, window_id, windowsTable);
    }

    public Object invoke(Object options, Object request, Object window_id) {
        return invokeStatic(options, request, window_id);
    }
}
