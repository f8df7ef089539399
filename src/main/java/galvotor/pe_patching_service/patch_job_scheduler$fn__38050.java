package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class patch_job_scheduler$fn__38050 extends AFunction {
    public static Object invokeStatic(Object cache) {
        patch_job_scheduler$fn__38050$initialize__38051 dispatch = new patch_job_scheduler$fn__38050$initialize__38051();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
