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
import java.time.temporal.ChronoUnit;

public final class windows$fn__37307$series_instance_at__37308 extends AFunction {
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Keyword duration = RT.keyword(null, "duration");
    public static final Keyword amount = RT.keyword(null, "amount");
    public static final Keyword unit = RT.keyword(null, "unit");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Var calculateNextLogicalDateAfter = RT.var("galvotor.pe-patching-service.windows",
            "calculate-next-logical-date-after");

    // An instance started at s is open at t when t - duration < s <= t: the cron's first firing after t - duration
    public static Object invokeStatic(Object window, Object t) {
        Object windowSeries = RT.get(window, series);
        Object windowDuration = RT.get(windowSeries, duration);
        ZonedDateTime at = ((Instant) t).atZone(ZoneOffset.UTC);
        ZonedDateTime from = at.minus(((Number) RT.get(windowDuration, amount)).longValue(),
                ChronoUnit.valueOf(((String) RT.get(windowDuration, unit)).toUpperCase()));
        ZonedDateTime beforeFirstDay = ((LocalDate) RT.get(window, seriesStart)).atStartOfDay(ZoneOffset.UTC).minusSeconds(1);
        if (beforeFirstDay.isAfter(from)) {
            from = beforeFirstDay;
        }
        ZonedDateTime start = (ZonedDateTime) ((IFn) calculateNextLogicalDateAfter.getRawRoot()).invoke(from, RT.get(windowSeries, cron));
        LocalDate lastDay = (LocalDate) RT.get(window, seriesEnd);
        boolean open = start != null && !start.isAfter(at) && (lastDay == null || !start.toLocalDate().isAfter(lastDay));
        return open ? start.toInstant() : null;
    }

    public Object invoke(Object window, Object t) {
        return invokeStatic(window, t);
    }
}
