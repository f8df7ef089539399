/*
 * Registers series-instance-at, which finds the instance of a recurring window that covers a
 * moment, and returns the var after binding it; window-contains? calls it for every window with a
 * series. The window must be a processed row, because series_start and series_end are cast to
 * LocalDate here rather than parsed.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class windows$fn__37307 extends AFunction {
    public static final Var seriesInstanceAt = RT.var("galvotor.pe-patching-service.windows", "series-instance-at");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([window t])}");

    // The start of the series' instance open at t, or nil: the cron's first firing after t - duration, if not after t
    public static final class series_instance_at__37308 extends AFunction {
        public static final Keyword series = RT.keyword(null, "series");
        public static final Keyword cron = RT.keyword(null, "cron");
        public static final Keyword duration = RT.keyword(null, "duration");
        public static final Keyword amount = RT.keyword(null, "amount");
        public static final Keyword unit = RT.keyword(null, "unit");
        public static final Keyword seriesStart = RT.keyword(null, "series_start");
        public static final Keyword seriesEnd = RT.keyword(null, "series_end");

        public static Object invokeStatic(Object window, Object t) {
            Object windowSeries = RT.get(window, series);
            Object windowDuration = RT.get(windowSeries, duration);
            // Working in UTC keeps the subtraction and the cron lookup on the same clock as the
            // Instant passed in.
            ZonedDateTime at = ((Instant) t).atZone(ZoneOffset.UTC);
            ZonedDateTime start = windows$calculate_next_logical_date_after.inSeries(RT.get(windowSeries, cron),
                    (LocalDate) RT.get(window, seriesStart), (LocalDate) RT.get(window, seriesEnd),
                    at.minus(((Number) RT.get(windowDuration, amount)).longValue(),
                            ChronoUnit.valueOf(((String) RT.get(windowDuration, unit)).toUpperCase())));
            // Take a cron firing daily at 22:00 with a 4 hour duration. For t at 23:30 the search
            // starts at 19:30 and finds 22:00, which is not after t, so 22:00 is returned. For t
            // at 03:00 the search starts at 23:00 and finds 22:00 the next day, which is after t,
            // so the result is nil.
            return start == null || start.isAfter(at) ? null : start.toInstant();
        }

        public Object invoke(Object window, Object t) {
            return invokeStatic(window, t);
        }
    }

    public static Object invokeStatic() {
        seriesInstanceAt.setMeta((IPersistentMap) meta);
        seriesInstanceAt.bindRoot(new series_instance_at__37308());
        return seriesInstanceAt;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
