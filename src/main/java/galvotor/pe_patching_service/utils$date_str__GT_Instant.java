/*
 * Turns an offset date-time string into an Instant, keeping the instant and dropping the offset.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.time.OffsetDateTime;

public final class utils$date_str__GT_Instant extends AFunction {
    public static Object invokeStatic(Object date_string) {
        // Nil passes through as nil. A string that does not parse throws DateTimeParseException.
        return date_string != null ? OffsetDateTime.parse((CharSequence) date_string).toInstant() : null;
    }

    public Object invoke(Object date_string) {
        return invokeStatic(date_string);
    }
}
