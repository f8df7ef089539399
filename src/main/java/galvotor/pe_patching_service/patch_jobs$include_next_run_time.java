package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Date;
import java.time.Instant;

public final class patch_jobs$include_next_run_time extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-run-time-from-patch-job");
    public static final Keyword const__1 = RT.keyword(null, "series_end");
    public static final Keyword const__3 = RT.keyword(null, "next_run_time");

    public static Object invokeStatic(Object output, Object patch_job) {
        Instant next = (Instant) ((IFn) const__0.getRawRoot()).invoke(patch_job);
        Object seriesEnd = RT.get(patch_job, const__1);
        Instant end = patch_jobs$calculate_next_n_run_times.seriesEndTime(seriesEnd == null ? null : ((Date) seriesEnd).toLocalDate());
        return next == null || end != null && !next.isBefore(end) ? output : RT.assoc(output, const__3, next);
    }

    public Object invoke(Object output, Object patch_job) {
        return invokeStatic(output, patch_job);
    }
}
