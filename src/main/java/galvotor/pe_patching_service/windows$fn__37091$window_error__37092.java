package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.cronutils.model.time.ExecutionTime;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Optional;

public final class windows$fn__37091$window_error__37092 extends AFunction {
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Keyword windowEnd = RT.keyword(null, "window_end");
    public static final Var executionTime = RT.var("galvotor.pe-patching-service.windows", "execution-time");

    public static Object invokeStatic(Object body) {
        Object windowSeries = RT.get(body, series);
        if (windowSeries == null) {
            Object end = RT.get(body, windowEnd);
            boolean endAfterStart = end == null
                    || Instant.parse((CharSequence) end).isAfter(Instant.parse((CharSequence) RT.get(body, windowStart)));
            return endAfterStart ? null : "window_end must be after window_start";
        }
        LocalDate start = LocalDate.parse((CharSequence) RT.get(body, seriesStart));
        Object end = RT.get(body, seriesEnd);
        LocalDate lastDay = end == null ? null : LocalDate.parse((CharSequence) end);
        if (lastDay != null && lastDay.isBefore(start)) {
            return "series_end must not be before series_start";
        }
        // the first instance: the first time the cron fires on or after the series' first day
        Optional<ZonedDateTime> first = ((ExecutionTime) ((IFn) executionTime.getRawRoot()).invoke(RT.get(windowSeries, cron)))
                .nextExecution(start.atStartOfDay(ZoneOffset.UTC).minusSeconds(1));
        boolean yieldsInstance = first.isPresent() && (lastDay == null || !first.get().toLocalDate().isAfter(lastDay));
        return yieldsInstance ? null : "the series yields no instance between series_start and series_end";
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
