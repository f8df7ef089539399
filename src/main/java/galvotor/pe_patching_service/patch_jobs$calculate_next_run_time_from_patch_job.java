/*
 * Works out the next time a stored patch job should run from its row map, returning an Instant or
 * null. One-time jobs use their stored run_time. Recurring jobs go to
 * calculate-next-logical-time-after with their series start and cron. Any other run type yields
 * null.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Date;
import java.sql.Timestamp;

public final class patch_jobs$calculate_next_run_time_from_patch_job extends AFunction {
    public static final Keyword runTypeKw = RT.keyword(null, "run_type");
    public static final Keyword runTimeKw = RT.keyword(null, "run_time");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword seriesStartKw = RT.keyword(null, "series_start");
    public static final Var calculateNextLogicalTimeAfter = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-logical-time-after");
    public static final Keyword cron = RT.keyword(null, "cron");

    public static Object invokeStatic(Object patch_job) {
        Object runType = RT.get(patch_job, runTypeKw);
        if ("once".equals(runType)) {
            // a one-time job runs at its run time until it has run
            Object runTime = RT.get(patch_job, runTimeKw);
            // Null when run_time is missing or when state is anything but the string "active";
            // run_time must be a java.sql.Timestamp, or the cast throws.
            return runTime != null && "active".equals(RT.get(patch_job, state)) ? ((Timestamp) runTime).toInstant() : null;
        }
        if (!"recurring".equals(runType)) {
            return null;
        }
        Object seriesStart = RT.get(patch_job, seriesStartKw);
        // series_start is read as a java.sql.Date and turned into a LocalDate before
        // seriesStartTime takes it; a null series_start is passed on as null.
        return ((IFn) calculateNextLogicalTimeAfter.getRawRoot()).invoke(patch_jobs$calculate_next_n_run_times.seriesStartTime(
                seriesStart == null ? null : ((Date) seriesStart).toLocalDate()), RT.get(patch_job, cron));
    }

    public Object invoke(Object patch_job) {
        return invokeStatic(patch_job);
    }
}
