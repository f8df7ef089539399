/*
 * A record that holds the scheduler options, the function that schedules a task after a delay, the
 * function that stops a task, and job_map. initialize empties job_map. schedule_new_job loads a
 * job, checks its unfinished operations, and dispatches on run_type to run-job-now,
 * schedule-one-time-job or schedule-recurring-job, which fill job_map. The delete methods cancel
 * tasks through cancel-scheduled-task, and shutdown stops every task and then empties the map. Its
 * map methods work on a fresh map of the four fields.
 */
package galvotor.pe_patching_service.patch_job_scheduler;

import clojure.lang.APersistentMap;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Iterator;
import org.slf4j.LoggerFactory;

// (defrecord PatchJobScheduler [options after-fn stop-job-fn job-map] ...): job-map is an atom of job id -> task.
public final class PatchJobScheduler extends APersistentMap implements IRecord, PatchJobSchedulerProtocol {
    public static final Keyword optionsKw = RT.keyword(null, "options");
    public static final Keyword afterFn = RT.keyword(null, "after-fn");
    public static final Keyword stopJobFn = RT.keyword(null, "stop-job-fn");
    public static final Keyword jobMap = RT.keyword(null, "job-map");
    public static final Var reset = RT.var("clojure.core", "reset!");
    public static final Var getPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var getOperations = RT.var("galvotor.pe-patching-service.operations.utils", "get-operations");
    /**
     * Operations in these states count as unfinished when schedule_new_job looks for one that
     * already belongs to the job.
     */
    public static final Object unfinishedStates = RT.vector("ready", "queued", "running");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword jobId = RT.keyword(null, "job_id");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword runTypeKw = RT.keyword(null, "run_type");
    public static final Keyword dbKw = RT.keyword(null, "db");
    public static final Keyword operationIdKw = RT.keyword(null, "operation_id");
    public static final Var scheduleRecurringJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-recurring-job");
    public static final Var createOperationForPatchJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "create-operation-for-patch-job");
    public static final Var runJobNow = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");
    public static final Var scheduleOneTimeJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-one-time-job");
    public static final Var getPatchJobsForPatchGroup = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-for-patch-group");
    public static final Var cancelScheduledTask = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "cancel-scheduled-task");

    public final Object options;
    public final Object after_fn;
    public final Object stop_job_fn;
    public final Object job_map;

    public PatchJobScheduler(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
        this.options = options;
        this.after_fn = after_fn;
        this.stop_job_fn = stop_job_fn;
        this.job_map = job_map;
    }

    public Object initialize() {
        ((IFn) reset.getRawRoot()).invoke(job_map, PersistentArrayMap.EMPTY);
        // Returns the scheduler itself, so the call can be chained after construction.
        return this;
    }

    public Object schedule_new_job(Object db, Object job_id) {
        Object job = ((IFn) getPatchJob.getRawRoot()).invoke(db, job_id);
        Object operation = null;
        // Stops at the first unfinished operation whose parameters' job_id matches. Both ids are
        // compared as strings, so the number 7 and the string "7" match.
        for (ISeq s = RT.seq(((IFn) getOperations.getRawRoot()).invoke(db, unfinishedStates)); s != null && operation == null; s = s.next()) {
            if (String.valueOf(job_id).equals(String.valueOf(RT.get(RT.get(s.first(), parameters), jobId)))) {
                operation = s.first();
            }
        }
        // A matching "queued" or "running" operation means a run is already under way, so nothing
        // is scheduled and null is returned; a "ready" one is reused instead of creating another.
        if (operation != null && !"ready".equals(RT.get(operation, state))) {
            LoggerFactory.getLogger("galvotor.pe-patching-service.patch-job-scheduler").info(
                    "Patch job {} already has a {} operation", job_id, RT.get(operation, state));
            return null;
        }
        Object runType = RT.get(job, runTypeKw);
        // The db argument replaces any :db already in options for every call this job makes.
        Object jobOptions = RT.assoc(options, dbKw, db);
        if ("recurring".equals(runType)) {
            // each run of a recurring job gets its operation when it is scheduled
            Object jobInfo = operation == null ? job : RT.assoc(job, operationIdKw, RT.get(operation, id));
            return ((IFn) scheduleRecurringJob.getRawRoot()).invoke(jobOptions, after_fn, stop_job_fn, jobInfo, job_map);
        }
        // For every other run_type the operation must exist before the job runs or is queued, so
        // one is created here when none was found.
        Object operationId = operation == null ? ((IFn) createOperationForPatchJob.getRawRoot()).invoke(db, job) : RT.get(operation, id);
        Object jobInfo = RT.assoc(job, operationIdKw, operationId);
        if ("now".equals(runType)) {
            return ((IFn) runJobNow.getRawRoot()).invoke(jobOptions, jobInfo, job_map);
        }
        // Any run_type other than "recurring" and "now", including null, is treated as one-time,
        // and the job then needs a run_time.
        return ((IFn) scheduleOneTimeJob.getRawRoot()).invoke(jobOptions, after_fn, jobInfo, job_map);
    }

    public Object delete_scheduled_jobs_for_patch_group(Object db, Object patch_group_id) {
        // Cancels by id each job the database lists for the group; ids with no task in job_map are
        // passed to cancel-scheduled-task all the same.
        for (ISeq s = RT.seq(((IFn) getPatchJobsForPatchGroup.getRawRoot()).invoke(db, patch_group_id)); s != null; s = s.next()) {
            ((IFn) cancelScheduledTask.getRawRoot()).invoke(RT.get(s.first(), id), job_map, stop_job_fn);
        }
        return null;
    }

    public Object delete_scheduled_jobs_for_patch_job(Object job_id) {
        return ((IFn) cancelScheduledTask.getRawRoot()).invoke(job_id, job_map, stop_job_fn);
    }

    public Object shutdown() {
        // Stops each handle currently in the map through stop_job_fn; an empty map stops nothing
        // before the reset.
        for (ISeq s = RT.vals(((IDeref) job_map).deref()); s != null; s = s.next()) {
            ((IFn) stop_job_fn).invoke(s.first());
        }
        ((IFn) reset.getRawRoot()).invoke(job_map, PersistentArrayMap.EMPTY);
        return null;
    }

    private IPersistentMap fields() {
        // Builds a new map of the four fields on each call, and every map method below reads or
        // derives from it.
        return RT.mapUniqueKeys(optionsKw, options, afterFn, after_fn, stopJobFn, stop_job_fn, jobMap, job_map);
    }

    public Object valAt(Object key) {
        return fields().valAt(key);
    }

    public Object valAt(Object key, Object notFound) {
        return fields().valAt(key, notFound);
    }

    public boolean containsKey(Object key) {
        return fields().containsKey(key);
    }

    public IMapEntry entryAt(Object key) {
        return fields().entryAt(key);
    }

    public int count() {
        // Fixed at four, the number of keys that fields() holds.
        return 4;
    }

    public ISeq seq() {
        return fields().seq();
    }

    public Iterator iterator() {
        return fields().iterator();
    }

    public IPersistentMap assoc(Object key, Object val) {
        // Returns a plain map that includes the change, not a PatchJobScheduler, because it works
        // on fields(); the same holds for assocEx and without.
        return fields().assoc(key, val);
    }

    public IPersistentMap assocEx(Object key, Object val) {
        return fields().assocEx(key, val);
    }

    public IPersistentMap without(Object key) {
        return fields().without(key);
    }

    public IPersistentCollection empty() {
        throw new UnsupportedOperationException("Can't create empty: " + getClass().getName());
    }
}
