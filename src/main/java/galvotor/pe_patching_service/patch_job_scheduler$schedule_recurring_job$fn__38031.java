package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// the scheduled task: runs this occurrence of the job, then schedules its next one
public final class patch_job_scheduler$schedule_recurring_job$fn__38031 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-recurring-job");
    public static final Var const__2 = RT.var("clojure.core", "dissoc");
    public static final Keyword const__3 = RT.keyword(null, "operation_id");

    final Object options;
    final Object cron_schedule_fn;
    final Object stop_job_fn;
    final Object job_info;
    final Object job_map;

    public patch_job_scheduler$schedule_recurring_job$fn__38031(Object options, Object cron_schedule_fn, Object stop_job_fn,
            Object job_info, Object job_map) {
        this.options = options;
        this.cron_schedule_fn = cron_schedule_fn;
        this.stop_job_fn = stop_job_fn;
        this.job_info = job_info;
        this.job_map = job_map;
    }

    public Object invoke() {
        ((IFn) const__0.getRawRoot()).invoke(options, job_info, job_map);
        return ((IFn) const__1.getRawRoot()).invoke(options, cron_schedule_fn, stop_job_fn,
                ((IFn) const__2.getRawRoot()).invoke(job_info, const__3), job_map);
    }
}
