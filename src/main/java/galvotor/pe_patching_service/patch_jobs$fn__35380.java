/*
 * Defines insert-patch-job!, which turns a patch job request body into one new patch_jobs row and
 * returns that row's id. invokeStatic sets the Var's arglists metadata and binds its root to a
 * fresh function object. Callers that go through the Var, such as insert-remediate-patch-job!, see
 * the function only after this has run. Values come from the body's schedule and scope sub-maps
 * and are converted to column types before a single insert! call.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.UUID;

public final class patch_jobs$fn__35380 extends AFunction {
    public static final Var insertPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-patch-job!");
    /**
     * Parsed once when the class loads and attached to the Var, giving it an :arglists entry.
     */
    public static final Object meta = RT.readString("{:arglists ([db created-by job-type patch-job])}");

    // Stores a patch job from its request body as an active job of job-type; returns its id.
    public static final class insert_patch_job_BANG___35381 extends AFunction {
        public static final Keyword scheduleKw = RT.keyword(null, "schedule");
        public static final Keyword timestampKw = RT.keyword(null, "timestamp");
        public static final Keyword seriesStartKw = RT.keyword(null, "series_start");
        public static final Keyword seriesEndKw = RT.keyword(null, "series_end");
        public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
        public static final Keyword patchJobs = RT.keyword(null, "patch_jobs");
        public static final Keyword idKw = RT.keyword(null, "id");
        public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
        public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
        public static final Keyword scope = RT.keyword(null, "scope");
        public static final Keyword jobType = RT.keyword(null, "job_type");
        public static final Keyword description = RT.keyword(null, "description");
        public static final Keyword parameters = RT.keyword(null, "parameters");
        public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        public static final Keyword runType = RT.keyword(null, "run_type");
        public static final Var strToJobRunType = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-run-type");
        public static final Keyword frequency = RT.keyword(null, "frequency");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Var strToJobState = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-state");
        public static final Keyword runTime = RT.keyword(null, "run_time");
        public static final Var dateStrToInstant = RT.var("galvotor.pe-patching-service.utils", "date-str->Instant");
        public static final Keyword cron = RT.keyword(null, "cron");
        public static final Keyword series = RT.keyword(null, "series");
        public static final Keyword ignoreMaintenanceWindows = RT.keyword(null, "ignore_maintenance_windows");
        public static final Keyword ignoreBlackoutWindows = RT.keyword(null, "ignore_blackout_windows");
        public static final Keyword createdBy = RT.keyword(null, "created_by");

        /**
         * db may be a connection spec or an open transaction connection;
         * insert-remediate-patch-job! passes its transaction here, so this row commits or rolls
         * back with its other writes. state is always set to active through str->job-state,
         * run_type comes from schedule.frequency, the patch group id comes from
         * scope.patch_group_id through str->uuid, and parameters go through obj->jsonb. The ignore
         * flags are stored as true only when the body holds Boolean true; a missing flag or the
         * string "true" stores false.
         */
        public static Object invokeStatic(Object db, Object created_by, Object job_type, Object patch_job) {
            Object schedule = RT.get(patch_job, scheduleKw);
            // timestamp is optional: when present it goes through date-str->Instant and is stored
            // as a java.sql.Timestamp in run_time, and when absent run_time is null.
            Object timestamp = RT.get(schedule, timestampKw);
            // series_start and series_end, when present, must be strings in yyyy-[m]m-[d]d form,
            // because java.sql.Date.valueOf throws IllegalArgumentException on anything else.
            Object seriesStart = RT.get(schedule, seriesStartKw);
            Object seriesEnd = RT.get(schedule, seriesEndKw);
            // The id is made here rather than by the database, so it can be returned without
            // reading the row back; insert!'s own result is discarded.
            UUID id = UUID.randomUUID();
            ((IFn) insert.getRawRoot()).invoke(db, patchJobs, RT.mapUniqueKeys(
                    idKw, id,
                    patchGroupId, ((IFn) strToUuid.getRawRoot()).invoke(RT.get(RT.get(patch_job, scope), patchGroupId)),
                    jobType, job_type,
                    description, RT.get(patch_job, description),
                    parameters, ((IFn) objToJsonb.getRawRoot()).invoke(RT.get(patch_job, parameters)),
                    runType, ((IFn) strToJobRunType.getRawRoot()).invoke(RT.get(schedule, frequency)),
                    state, ((IFn) strToJobState.getRawRoot()).invoke("active"),
                    runTime, timestamp == null ? null : Timestamp.from((Instant) ((IFn) dateStrToInstant.getRawRoot()).invoke(timestamp)),
                    seriesStartKw, seriesStart == null ? null : java.sql.Date.valueOf((String) seriesStart),
                    seriesEndKw, seriesEnd == null ? null : java.sql.Date.valueOf((String) seriesEnd),
                    cron, RT.get(RT.get(schedule, series), cron),
                    ignoreMaintenanceWindows, Boolean.TRUE.equals(RT.get(patch_job, ignoreMaintenanceWindows)),
                    ignoreBlackoutWindows, Boolean.TRUE.equals(RT.get(patch_job, ignoreBlackoutWindows)),
                    createdBy, created_by));
            return id;
        }

        public Object invoke(Object db, Object created_by, Object job_type, Object patch_job) {
            return invokeStatic(db, created_by, job_type, patch_job);
        }
    }

    /**
     * Rebinding the root replaces the function for every caller that looks it up through the Var,
     * and the Var itself is returned.
     */
    public static Object invokeStatic() {
        insertPatchJob.setMeta((IPersistentMap) meta);
        insertPatchJob.bindRoot(new insert_patch_job_BANG___35381());
        return insertPatchJob;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
