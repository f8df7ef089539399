/*
 * Schedules the next occurrence of a recurring patch job and chains each run to the one after it.
 * invokeStatic asks include-next-run-time for the job's next_run_time. If there is none, it
 * cancels the job's task, marks the job "inactive" and deletes any pending operation. Otherwise it
 * makes sure job_info carries an operation_id, passes a delay and a task to cron_schedule_fn, and
 * stores the returned handle in job_map. When the task fires, it runs the job and then calls this
 * function again.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.Duration;
import java.time.Instant;

public final class patch_job_scheduler$schedule_recurring_job extends AFunction {
    public static final Keyword dbKw = RT.keyword(null, "db");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword operationId = RT.keyword(null, "operation_id");
    public static final Var includeNextRunTime = RT.var("galvotor.pe-patching-service.patch-jobs", "include-next-run-time");
    public static final Keyword nextRunTime = RT.keyword(null, "next_run_time");
    public static final Var cancelScheduledTask = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "cancel-scheduled-task");
    public static final Var setPatchJobState = RT.var("galvotor.pe-patching-service.patch-jobs", "set-patch-job-state!");
    public static final Var deleteOperation = RT.var("galvotor.pe-patching-service.operations.utils", "delete-operation!");
    public static final Var assoc = RT.var("clojure.core", "assoc");
    public static final Var createOperationForPatchJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "create-operation-for-patch-job");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");
    public static final Var swap = RT.var("clojure.core", "swap!");

    // the scheduled task: runs this occurrence of the job, then schedules its next one
    public static final class fn__38031 extends AFunction {
        public static final Var runJobNow = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");
        public static final Var scheduleRecurringJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-recurring-job");

        final Object options;
        final Object cron_schedule_fn;
        final Object stop_job_fn;
        final Object job_info;
        final Object job_map;

        public fn__38031(Object options, Object cron_schedule_fn, Object stop_job_fn, Object job_info, Object job_map) {
            this.options = options;
            this.cron_schedule_fn = cron_schedule_fn;
            this.stop_job_fn = stop_job_fn;
            this.job_info = job_info;
            this.job_map = job_map;
        }

        public Object invoke() {
            ((IFn) runJobNow.getRawRoot()).invoke(options, job_info, job_map);
            // Dropping :operation_id makes the next call create a fresh operation, so the one just
            // queued is never reused for a later occurrence.
            return ((IFn) scheduleRecurringJob.getRawRoot()).invoke(options, cron_schedule_fn, stop_job_fn, RT.dissoc(job_info, operationId), job_map);
        }
    }

    public static Object invokeStatic(Object options, Object cron_schedule_fn, Object stop_job_fn, Object job_info, Object job_map) {
        Object db = RT.get(options, dbKw);
        Object job_id = RT.get(job_info, id);
        Object operation_id = RT.get(job_info, operationId);
        // include-next-run-time receives an empty map and job_info; its :next_run_time must be an
        // Instant or null, or the cast fails.
        Instant next = (Instant) RT.get(((IFn) includeNextRunTime.getRawRoot()).invoke(PersistentArrayMap.EMPTY, job_info), nextRunTime);
        if (next == null) {
            // past the series end
            ((IFn) cancelScheduledTask.getRawRoot()).invoke(job_id, job_map, stop_job_fn);
            ((IFn) setPatchJobState.getRawRoot()).invoke(db, job_id, "inactive");
            // Only an operation already created for the coming run is deleted; when job_info has
            // none, no delete is made.
            if (operation_id != null) {
                ((IFn) deleteOperation.getRawRoot()).invoke(db, operation_id);
            }
            return null;
        }
        // An existing operation_id is kept, for example a "ready" one that schedule_new_job found
        // for this job, so the same run does not get a second operation.
        Object runInfo = operation_id != null ? job_info
                : ((IFn) assoc.getRawRoot()).invoke(job_info, operationId, ((IFn) createOperationForPatchJob.getRawRoot()).invoke(db, job_info));
        // rounded up, so that the run comes once the cron's moment has passed
        long delay = Math.max(0L, Duration.between((Instant) ((IFn) getTimeNow.getRawRoot()).invoke(), next).toMillis() + 1);
        Object task = ((IFn) cron_schedule_fn).invoke(delay,
                new fn__38031(options, cron_schedule_fn, stop_job_fn, runInfo, job_map));
        ((IFn) swap.getRawRoot()).invoke(job_map, assoc.getRawRoot(), job_id, task);
        return task;
    }

    public Object invoke(Object options, Object cron_schedule_fn, Object stop_job_fn, Object job_info, Object job_map) {
        return invokeStatic(options, cron_schedule_fn, stop_job_fn, job_info, job_map);
    }
}
