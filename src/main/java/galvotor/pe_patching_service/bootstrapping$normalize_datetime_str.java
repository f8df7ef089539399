/*
 * Parses a date-time string with the namespace's dt-format and returns it as an ISO-8601 UTC
 * instant string.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

public final class bootstrapping$normalize_datetime_str extends AFunction {
    public static final Var dtFormat = RT.var("galvotor.pe-patching-service.bootstrapping", "dt-format");

    public static Object invokeStatic(Object string) {
        TemporalAccessor parsed = ((DateTimeFormatter) dtFormat.getRawRoot()).parse((CharSequence) string);
        // A missing time of day becomes midnight and a missing offset becomes UTC. For example, a
        // date-only input resolves to midnight UTC of that day, and 10:00 at offset +02:00 becomes
        // 08:00Z.
        LocalTime time = parsed.isSupported(ChronoField.HOUR_OF_DAY) ? LocalTime.from(parsed) : LocalTime.MIDNIGHT;
        ZoneOffset offset = parsed.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(parsed) : ZoneOffset.UTC;
        // Converting to an Instant drops the offset, so toString always ends in Z.
        return OffsetDateTime.of(LocalDate.from(parsed), time, offset).toInstant().toString();
    }
    public Object invoke(Object string) {
        return invokeStatic(string);
    }
}
