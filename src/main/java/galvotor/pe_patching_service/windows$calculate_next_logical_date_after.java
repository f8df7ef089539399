package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.cronutils.model.time.ExecutionTime;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class windows$calculate_next_logical_date_after extends AFunction {
    public static final Var executionTime = RT.var("galvotor.pe-patching-service.windows", "execution-time");

    // The first time after start-date that the cron fires, or nil when it never fires again
    public static Object invokeStatic(Object start_date, Object cron) {
        return ((ExecutionTime) ((IFn) executionTime.getRawRoot()).invoke(cron))
                .nextExecution((ZonedDateTime) start_date).orElse(null);
    }

    // A series' first instance after `after` (nil: from its first day), or nil when none starts by its last day
    static ZonedDateTime inSeries(Object cron, LocalDate firstDay, LocalDate lastDay, ZonedDateTime after) {
        ZonedDateTime beforeFirstDay = firstDay.atStartOfDay(ZoneOffset.UTC).minusSeconds(1);
        ZonedDateTime next = (ZonedDateTime) invokeStatic(after == null || beforeFirstDay.isAfter(after) ? beforeFirstDay : after, cron);
        return next == null || lastDay != null && next.toLocalDate().isAfter(lastDay) ? null : next;
    }

    public Object invoke(Object start_date, Object cron) {
        return invokeStatic(start_date, cron);
    }
}
