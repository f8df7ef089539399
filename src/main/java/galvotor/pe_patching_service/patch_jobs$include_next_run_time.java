package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Date;
import java.time.Instant;
import java.time.ZoneOffset;

public final class patch_jobs$include_next_run_time extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-run-time-from-patch-job");
    public static final Keyword const__1 = RT.keyword(null, "series_end");
    public static final Var const__2 = RT.var("clojure.core", "assoc");
    public static final Keyword const__3 = RT.keyword(null, "next_run_time");

    public static Object invokeStatic(Object output, Object patch_job) {
        Instant next = (Instant) ((IFn) const__0.getRawRoot()).invoke(patch_job);
        Object seriesEnd = RT.get(patch_job, const__1);
        if (next == null || seriesEnd != null
                && !next.isBefore(((Date) seriesEnd).toLocalDate().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant())) {
            return output;
        }
        return ((IFn) const__2.getRawRoot()).invoke(output, const__3, next);
    }

    public Object invoke(Object output, Object patch_job) {
        return invokeStatic(output, patch_job);
    }
}
