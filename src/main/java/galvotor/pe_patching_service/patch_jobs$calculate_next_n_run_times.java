package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class patch_jobs$calculate_next_n_run_times extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.utils", "get-time-now");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-series-run-time");

    public static Object invokeStatic(Object iterations, Object start_date, Object end_date, Object cron) {
        Instant time = (Instant) ((IFn) const__0.getRawRoot()).invoke();
        if (start_date != null) {
            Instant first = LocalDate.parse((String) start_date).atStartOfDay(ZoneOffset.UTC).toInstant().minusSeconds(1);
            if (first.isAfter(time)) {
                time = first;
            }
        }
        // the series ends with its end date's last moment
        Instant end = end_date == null ? null : LocalDate.parse((String) end_date).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        ITransientCollection runTimes = PersistentVector.EMPTY.asTransient();
        for (long n = RT.longCast(iterations); n > 0; n--) {
            time = (Instant) ((IFn) const__1.getRawRoot()).invoke(time, end, cron);
            if (time == null) {
                break;
            }
            runTimes = runTimes.conj(time);
        }
        return runTimes.persistent();
    }

    public Object invoke(Object iterations, Object start_date, Object end_date, Object cron) {
        return invokeStatic(iterations, start_date, end_date, cron);
    }
}
