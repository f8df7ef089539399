package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// the scheduled task: runs the job when its time has come
public final class patch_job_scheduler$schedule_one_time_job$fn__37990 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");

    final Object options;
    final Object job_info;
    final Object job_map;

    public patch_job_scheduler$schedule_one_time_job$fn__37990(Object options, Object job_info, Object job_map) {
        this.options = options;
        this.job_info = job_info;
        this.job_map = job_map;
    }

    public Object invoke() {
        return ((IFn) const__0.getRawRoot()).invoke(options, job_info, job_map);
    }
}
