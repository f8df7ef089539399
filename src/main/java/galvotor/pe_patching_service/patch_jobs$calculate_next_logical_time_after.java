/*
 * Finds the next time after start_time at which a five-field UNIX cron expression fires, evaluated
 * in UTC. It returns an Instant, or null when cron-utils reports no next execution. Example: start
 * at 02:30 UTC with "0 3 * * *" gives 03:00 UTC the same day.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Optional;

import static com.cronutils.model.CronType.UNIX;

public final class patch_jobs$calculate_next_logical_time_after extends AFunction {
    public static Object invokeStatic(Object start_time, Object cron) {
        // The parser is built again on every call, and no state is kept between calls.
        CronParser parser = new CronParser(CronDefinitionBuilder.instanceDefinitionFor(UNIX));
        // start_time must be an Instant and cron a String, or the casts throw ClassCastException.
        Optional<ZonedDateTime> next = ExecutionTime.forCron(parser.parse((String) cron))
                .nextExecution(((Instant) start_time).atZone(ZoneOffset.UTC));
        return next.isPresent() ? next.get().toInstant() : null;
    }

    public Object invoke(Object start_time, Object cron) {
        return invokeStatic(start_time, cron);
    }
}
