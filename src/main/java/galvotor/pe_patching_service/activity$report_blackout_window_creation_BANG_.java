/*
 * Reports the creation of a blackout window by sending a single-object activity event through the
 * shared report builder in the maintenance-window reporter, and invoke only forwards to
 * invokeStatic.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class activity$report_blackout_window_creation_BANG_ extends AFunction {
    public static Object invokeStatic(Object report_activity_fn, Object user, Object window_id, Object window_name) {
        // The id and name are wrapped in one-element lists so that report emits exactly one object
        // entry. For example, id 7 and name "Friday" give the message Created blackout window
        // "Friday" with id 7.
        return activity$report_maintenance_window_creation_BANG_.report(report_activity_fn, user, RT.list(window_id),
                RT.list(window_name), "blackout_window", "create", "create_blackout_window",
                "Created blackout window \"" + window_name + "\" with id " + window_id);
    }

    public Object invoke(Object report_activity_fn, Object user, Object window_id, Object window_name) {
        return invokeStatic(report_activity_fn, user, window_id, window_name);
    }
}
