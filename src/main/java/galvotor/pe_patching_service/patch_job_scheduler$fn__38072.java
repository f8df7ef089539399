/*
 * Returns a new dispatcher for the protocol method schedule-new-job that holds the given method
 * cache. Targets that implement the PatchJobSchedulerProtocol interface get schedule_new_job(db,
 * job_id) called directly. Any other target is looked up through find-protocol-method under
 * :schedule-new-job, and the function found receives the target, db and job_id in that order.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol;

// builds the protocol function schedule-new-job
public final class patch_job_scheduler$fn__38072 extends AFunction {
    public static final class schedule_new_job__38073 extends AFunction {
        public static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
        public static final Var patchJobSchedulerProtocol = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");
        public static final Keyword scheduleNewJob = RT.keyword(null, "schedule-new-job");

        public Object invoke(Object gf__this, Object db, Object job_id) {
            if (gf__this instanceof PatchJobSchedulerProtocol) {
                return ((PatchJobSchedulerProtocol) gf__this).schedule_new_job(db, job_id);
            }
            return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(patchJobSchedulerProtocol.getRawRoot(), scheduleNewJob, gf__this)).invoke(gf__this, db, job_id);
        }
    }

    /**
     * The cache must be a MethodImplCache or null, because any other value fails the cast.
     */
    public static Object invokeStatic(Object cache) {
        schedule_new_job__38073 dispatch = new schedule_new_job__38073();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
