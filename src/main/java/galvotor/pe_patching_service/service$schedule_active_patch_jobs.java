/*
 * Reschedules every patch job the database reports as active. It loads the jobs with
 * get-active-patch-jobs, logs how many there are, and hands each job's :id to schedule-new-job
 * together with the scheduler and the db.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$schedule_active_patch_jobs extends AFunction {
    public static final Var getActivePatchJobs = RT.var("galvotor.pe-patching-service.patch-jobs", "get-active-patch-jobs");
    public static final Var scheduleNewJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-new-job");
    public static final Keyword id = RT.keyword(null, "id");

    public static Object invokeStatic(Object db, Object patch_job_scheduler) {
        Object jobs = ((IFn) getActivePatchJobs.getRawRoot()).invoke(db);
        // The count is logged before any scheduling starts. Three jobs log "Scheduling 3 active
        // patch jobs".
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info("Scheduling {} active patch jobs", RT.count(jobs));
        // Jobs are scheduled one by one in the order returned. An empty or nil result logs 0 and
        // schedules nothing.
        for (ISeq active = RT.seq(jobs); active != null; active = active.next()) {
            ((IFn) scheduleNewJob.getRawRoot()).invoke(patch_job_scheduler, db, RT.get(active.first(), id));
        }
        return null;
    }

    @Override
    public Object invoke(Object db, Object patch_job_scheduler) {
        return invokeStatic(db, patch_job_scheduler);
    }
}
