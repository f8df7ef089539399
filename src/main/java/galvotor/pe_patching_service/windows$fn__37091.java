/*
 * Registers window-error, a private var, and binds its root to a function that checks a window
 * body before it is stored; the outer function sets the var's metadata and root and returns the
 * var. A body without series is a one-time window and is checked by its timestamps. A body with
 * series is checked by asking inSeries for an instance between its dates.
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

public final class windows$fn__37091 extends AFunction {
    public static final Var windowError = RT.var("galvotor.pe-patching-service.windows", "window-error");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([body])}");

    // Why the window in body cannot be stored, or nil when it can
    public static final class window_error__37092 extends AFunction {
        public static final Keyword series = RT.keyword(null, "series");
        public static final Keyword cron = RT.keyword(null, "cron");
        public static final Keyword seriesStart = RT.keyword(null, "series_start");
        public static final Keyword seriesEnd = RT.keyword(null, "series_end");
        public static final Keyword windowStart = RT.keyword(null, "window_start");
        public static final Keyword windowEnd = RT.keyword(null, "window_end");

        public static Object invokeStatic(Object body) {
            Object windowSeries = RT.get(body, series);
            // A missing series selects the one-time check; both kinds of field are read from the
            // same body.
            if (windowSeries == null) {
                Object end = RT.get(body, windowEnd);
                // Both values are ISO-8601 instant strings, and equal instants fail, so a start
                // and end both at 10:00Z yield the message; an absent end passes without
                // window_start being parsed.
                return end == null || Instant.parse((CharSequence) end).isAfter(Instant.parse((CharSequence) RT.get(body, windowStart)))
                        ? null : "window_end must be after window_start";
            }
            Object end = RT.get(body, seriesEnd);
            // series_end is optional, and without it lastDay stays null.
            LocalDate lastDay = end == null ? null : LocalDate.parse((CharSequence) end);
            // A null result from inSeries counts as no instance, so a series whose cron never
            // fires inside its dates is refused.
            return windows$calculate_next_logical_date_after.inSeries(RT.get(windowSeries, cron),
                    LocalDate.parse((CharSequence) RT.get(body, seriesStart)), lastDay, null) == null
                    ? "the series yields no instance between series_start and series_end" : null;
        }

        public Object invoke(Object body) {
            return invokeStatic(body);
        }
    }

    public static Object invokeStatic() {
        windowError.setMeta((IPersistentMap) meta);
        windowError.bindRoot(new window_error__37092());
        return windowError;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
