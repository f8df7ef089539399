package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.cronutils.model.time.ExecutionTime;

import java.time.ZonedDateTime;

public final class windows$calculate_next_logical_date_after extends AFunction {
    public static final Var executionTime = RT.var("galvotor.pe-patching-service.windows", "execution-time");

    // The first time after start-date that the cron fires, or nil when it never fires again
    public static Object invokeStatic(Object start_date, Object cron) {
        return ((ExecutionTime) ((IFn) executionTime.getRawRoot()).invoke(cron))
                .nextExecution((ZonedDateTime) start_date).orElse(null);
    }

    public Object invoke(Object start_date, Object cron) {
        return invokeStatic(start_date, cron);
    }
}
