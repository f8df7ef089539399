package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class patch_job_scheduler$fn__38072 extends AFunction {
    public static Object invokeStatic(Object cache) {
        patch_job_scheduler$fn__38072$schedule_new_job__38073 dispatch = new patch_job_scheduler$fn__38072$schedule_new_job__38073();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
