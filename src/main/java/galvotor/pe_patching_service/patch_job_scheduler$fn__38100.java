package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class patch_job_scheduler$fn__38100 extends AFunction {
    public static Object invokeStatic(Object cache) {
        patch_job_scheduler$fn__38100$delete_scheduled_jobs_for_patch_group__38101 dispatch = new patch_job_scheduler$fn__38100$delete_scheduled_jobs_for_patch_group__38101();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
