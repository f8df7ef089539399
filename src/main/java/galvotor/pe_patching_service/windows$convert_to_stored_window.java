/*
 * Maps a window body from the API into the column map for storage. ISO strings become JDBC
 * Timestamp and Date values, and the nested series fields are lifted to top-level columns. Every
 * other body key is dropped.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;

public final class windows$convert_to_stored_window extends AFunction {
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Keyword windowEnd = RT.keyword(null, "window_end");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Keyword duration = RT.keyword(null, "duration");
    public static final Keyword amount = RT.keyword(null, "amount");
    public static final Keyword unit = RT.keyword(null, "unit");
    public static final Keyword durationAmount = RT.keyword(null, "duration_amount");
    public static final Keyword durationUnit = RT.keyword(null, "duration_unit");

    /**
     * Nil stays nil. Any text that is not an ISO instant throws DateTimeParseException.
     */
    private static Object timestamp(Object iso) {
        return iso == null ? null : Timestamp.from(Instant.parse((CharSequence) iso));
    }

    /**
     * Expects a plain ISO local date; nil stays nil.
     */
    private static Object date(Object iso) {
        return iso == null ? null : Date.valueOf(LocalDate.parse((CharSequence) iso));
    }

    // The series is stored flat: its cron and its duration's amount and unit in columns of their own
    public static Object invokeStatic(Object body) {
        // A body without :series gives nil here, and every RT.get on nil returns nil, so cron and
        // both duration columns come out nil.
        Object windowSeries = RT.get(body, series);
        Object windowDuration = RT.get(windowSeries, duration);
        // All nine keys are always present, even with nil values, so an insert writes every
        // column.
        return RT.mapUniqueKeys(name, RT.get(body, name), description, RT.get(body, description),
                windowStart, timestamp(RT.get(body, windowStart)), windowEnd, timestamp(RT.get(body, windowEnd)),
                seriesStart, date(RT.get(body, seriesStart)), seriesEnd, date(RT.get(body, seriesEnd)),
                cron, RT.get(windowSeries, cron), durationAmount, RT.get(windowDuration, amount),
                durationUnit, RT.get(windowDuration, unit));
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
