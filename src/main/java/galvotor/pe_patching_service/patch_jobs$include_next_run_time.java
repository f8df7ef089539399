/*
 * Adds next_run_time to an output map when a patch job still has a run ahead of it.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Date;
import java.time.Instant;

public final class patch_jobs$include_next_run_time extends AFunction {
    public static final Var calculateNextRunTimeFromPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-run-time-from-patch-job");
    public static final Keyword seriesEndKw = RT.keyword(null, "series_end");
    public static final Keyword nextRunTime = RT.keyword(null, "next_run_time");

    public static Object invokeStatic(Object output, Object patch_job) {
        Instant next = (Instant) ((IFn) calculateNextRunTimeFromPatchJob.getRawRoot()).invoke(patch_job);
        Object seriesEnd = RT.get(patch_job, seriesEndKw);
        Instant end = patch_jobs$calculate_next_n_run_times.seriesEndTime(seriesEnd == null ? null : ((Date) seriesEnd).toLocalDate());
        // The next time is dropped when it is null or not before the end that seriesEndTime gives
        // for series_end, read as a java.sql.Date: a next time equal to the end leaves output
        // unchanged, while a null series_end is passed on as null.
        return next == null || end != null && !next.isBefore(end) ? output : RT.assoc(output, nextRunTime, next);
    }

    public Object invoke(Object output, Object patch_job) {
        return invokeStatic(output, patch_job);
    }
}
