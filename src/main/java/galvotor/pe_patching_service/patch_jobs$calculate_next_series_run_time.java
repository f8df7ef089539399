/*
 * Finds the next cron time after start_time and keeps it only while it falls inside a series that
 * ends at end_time.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.Instant;

public final class patch_jobs$calculate_next_series_run_time extends AFunction {
    public static final Var calculateNextLogicalTimeAfter = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-logical-time-after");

    public static Object invokeStatic(Object start_time, Object end_time, Object cron) {
        Object next = ((IFn) calculateNextLogicalTimeAfter.getRawRoot()).invoke(start_time, cron);
        // The bound is exclusive and null means open-ended: with an end of 10:00, a next time of
        // 10:00 gives null while 09:59 is returned.
        return next != null && (end_time == null || ((Instant) next).isBefore((Instant) end_time)) ? next : null;
    }

    public Object invoke(Object start_time, Object end_time, Object cron) {
        return invokeStatic(start_time, end_time, cron);
    }
}
