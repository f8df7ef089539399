package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobScheduler;

public final class patch_job_scheduler$fn__38116$__GT_PatchJobScheduler__38117 extends AFunction {
    public static Object invokeStatic(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
        return new PatchJobScheduler(options, after_fn, stop_job_fn, job_map);
    }

    public Object invoke(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
        return invokeStatic(options, after_fn, stop_job_fn, job_map);
    }
}
