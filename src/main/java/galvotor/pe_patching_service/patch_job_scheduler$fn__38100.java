/*
 * Returns a new dispatcher for the protocol method delete-scheduled-jobs-for-patch-group that
 * holds the given method cache. A target that implements the PatchJobSchedulerProtocol interface
 * has delete_scheduled_jobs_for_patch_group(db, patch_group_id) called directly. Every other
 * target goes through find-protocol-method under :delete-scheduled-jobs-for-patch-group, and the
 * function found is called with the target, db and patch_group_id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol;

// builds the protocol function delete-scheduled-jobs-for-patch-group
public final class patch_job_scheduler$fn__38100 extends AFunction {
    public static final class delete_scheduled_jobs_for_patch_group__38101 extends AFunction {
        public static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
        public static final Var patchJobSchedulerProtocol = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");
        public static final Keyword deleteScheduledJobsForPatchGroup = RT.keyword(null, "delete-scheduled-jobs-for-patch-group");

        public Object invoke(Object gf__this, Object db, Object patch_group_id) {
            if (gf__this instanceof PatchJobSchedulerProtocol) {
                return ((PatchJobSchedulerProtocol) gf__this).delete_scheduled_jobs_for_patch_group(db, patch_group_id);
            }
            return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(patchJobSchedulerProtocol.getRawRoot(), deleteScheduledJobsForPatchGroup, gf__this)).invoke(gf__this, db, patch_group_id);
        }
    }

    /**
     * The cache must be a MethodImplCache or null, because any other value fails the cast.
     */
    public static Object invokeStatic(Object cache) {
        delete_scheduled_jobs_for_patch_group__38101 dispatch = new delete_scheduled_jobs_for_patch_group__38101();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
