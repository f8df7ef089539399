/*
 * Lists up to a given number of upcoming run times for a cron series. It starts from now, or from
 * one second before the series' first day in UTC when that is later. It then repeatedly asks
 * calculate-next-series-run-time for the next time after the previous one, bounded by the end of
 * the series' last day. The loop stops early once that call returns null. Both dates are optional
 * ISO strings parsed with LocalDate.parse, and the result is a vector of Instants.
 */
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
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");
    public static final Var calculateNextSeriesRunTime = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-series-run-time");

    // Now, or just before the series' first day when that is later, so that its first moment counts.
    public static Instant seriesStartTime(LocalDate series_start) {
        Instant now = (Instant) ((IFn) getTimeNow.getRawRoot()).invoke();
        // One second before midnight, so a run at exactly 00:00:00 UTC on the start day still
        // falls after the starting point and is found.
        Instant first = series_start == null ? now : series_start.atStartOfDay(ZoneOffset.UTC).toInstant().minusSeconds(1);
        return first.isAfter(now) ? first : now;
    }

    // The end of the series' last day.
    public static Instant seriesEndTime(LocalDate series_end) {
        // Midnight UTC of the following day, so runs at any time on the last day fall before the
        // bound; a null date means the series has no end.
        return series_end == null ? null : series_end.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
    }

    public static Object invokeStatic(Object iterations, Object start_date, Object end_date, Object cron) {
        Instant time = seriesStartTime(start_date == null ? null : LocalDate.parse((String) start_date));
        Instant end = seriesEndTime(end_date == null ? null : LocalDate.parse((String) end_date));
        ITransientCollection runTimes = PersistentVector.EMPTY.asTransient();
        // Zero or a negative count yields an empty vector; the count is read with RT.longCast, so
        // a non-numeric value fails.
        for (long n = RT.longCast(iterations); n > 0; n--) {
            time = (Instant) ((IFn) calculateNextSeriesRunTime.getRawRoot()).invoke(time, end, cron);
            // Null means the series has no further run, for example past its end, and every later
            // call would also have no run to find.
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
