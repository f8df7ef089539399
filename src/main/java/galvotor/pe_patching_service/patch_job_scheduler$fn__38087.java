package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class patch_job_scheduler$fn__38087 extends AFunction {
    public static Object invokeStatic(Object cache) {
        patch_job_scheduler$fn__38087$delete_scheduled_jobs_for_patch_job__38088 dispatch = new patch_job_scheduler$fn__38087$delete_scheduled_jobs_for_patch_job__38088();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
