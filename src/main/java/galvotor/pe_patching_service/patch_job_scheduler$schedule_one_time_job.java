package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;

public final class patch_job_scheduler$schedule_one_time_job extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "id");
    public static final Keyword const__1 = RT.keyword(null, "run_time");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.utils", "get-time-now");
    public static final Var const__3 = RT.var("clojure.core", "swap!");
    public static final Var const__4 = RT.var("clojure.core", "assoc");

    public static Object invokeStatic(Object options, Object after_schedule_fn, Object job_info, Object job_map) {
        Instant runTime = ((Timestamp) RT.get(job_info, const__1)).toInstant();
        long delay = Math.max(0L, Duration.between((Instant) ((IFn) const__2.getRawRoot()).invoke(), runTime).toMillis());
        Object task = ((IFn) after_schedule_fn).invoke(delay,
                new patch_job_scheduler$schedule_one_time_job$fn__37990(options, job_info, job_map));
        ((IFn) const__3.getRawRoot()).invoke(job_map, const__4.getRawRoot(), RT.get(job_info, const__0), task);
        return task;
    }

    public Object invoke(Object options, Object after_schedule_fn, Object job_info, Object job_map) {
        return invokeStatic(options, after_schedule_fn, job_info, job_map);
    }
}
