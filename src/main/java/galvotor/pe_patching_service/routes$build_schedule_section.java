/*
 * Adds a schedule section to an output map, built from a stored patch job row.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$build_schedule_section extends AFunction {
    public static final Var convertToInstant = RT.var("galvotor.pe-patching-service.routes", "convertToInstant");
    public static final Var convertToLocalDate = RT.var("galvotor.pe-patching-service.routes", "convertToLocalDate");
    public static final Keyword schedule = RT.keyword(null, "schedule");
    public static final Keyword frequency = RT.keyword(null, "frequency");
    public static final Keyword runType = RT.keyword(null, "run_type");
    public static final Keyword runTime = RT.keyword(null, "run_time");
    public static final Keyword timestamp = RT.keyword(null, "timestamp");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword cron = RT.keyword(null, "cron");

    // The job's stored run type, run time, series dates and cron as the API's schedule section
    public static Object invokeStatic(Object output, Object patch_job) {
        // frequency is always set from run_type, even when that is nil.
        Object section = RT.mapUniqueKeys(frequency, RT.get(patch_job, runType));
        // Each optional field is copied only when non-null, so absent columns produce no null
        // keys. Example: a job {:run_type r :cron c} gives {:frequency r :series {:cron c}}.
        if (RT.get(patch_job, runTime) != null) {
            // The run_time column is renamed to timestamp and converted from a JDBC Timestamp to
            // an Instant.
            section = RT.assoc(section, timestamp, ((IFn) convertToInstant.getRawRoot()).invoke(RT.get(patch_job, runTime)));
        }
        if (RT.get(patch_job, seriesStart) != null) {
            // Series bounds keep their names and become LocalDates.
            section = RT.assoc(section, seriesStart, ((IFn) convertToLocalDate.getRawRoot()).invoke(RT.get(patch_job, seriesStart)));
        }
        if (RT.get(patch_job, seriesEnd) != null) {
            section = RT.assoc(section, seriesEnd, ((IFn) convertToLocalDate.getRawRoot()).invoke(RT.get(patch_job, seriesEnd)));
        }
        if (RT.get(patch_job, cron) != null) {
            // cron is nested as {:series {:cron ...}}.
            section = RT.assoc(section, series, RT.mapUniqueKeys(cron, RT.get(patch_job, cron)));
        }
        // An existing :schedule key in output is replaced.
        return RT.assoc(output, schedule, section);
    }
    public Object invoke(Object output, Object patch_job) {
        return invokeStatic(output, patch_job);
    }
}
