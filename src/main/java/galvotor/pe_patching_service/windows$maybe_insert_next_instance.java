/*
 * Adds a :next_instance instant to a window row when the window still has an upcoming occurrence,
 * and otherwise returns the row unchanged. The current time comes from get-time-now. A window
 * without :series uses its window_start. A recurring window has inSeries compute the next date
 * from the series cron and the series start and end dates, in UTC.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class windows$maybe_insert_next_instance extends AFunction {
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Keyword nextInstance = RT.keyword(null, "next_instance");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    public static Object invokeStatic(Object row) {
        // get-time-now must return an Instant, or this cast throws ClassCastException.
        Instant now = (Instant) ((IFn) getTimeNow.getRawRoot()).invoke();
        Object windowSeries = RT.get(row, series);
        if (windowSeries == null) {
            // a one-time window's only instance is next while it has not started
            Instant start = (Instant) RT.get(row, windowStart);
            // isAfter is strict, so a start equal to now counts as already started and gets no
            // :next_instance.
            return start != null && start.isAfter(now) ? RT.assoc(row, nextInstance, start) : row;
        }
        // series_start and series_end must be LocalDate values or nil, or the casts throw. When
        // inSeries returns null, the row is left without :next_instance.
        ZonedDateTime next = windows$calculate_next_logical_date_after.inSeries(RT.get(windowSeries, cron),
                (LocalDate) RT.get(row, seriesStart), (LocalDate) RT.get(row, seriesEnd), now.atZone(ZoneOffset.UTC));
        return next == null ? row : RT.assoc(row, nextInstance, next.toInstant());
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
