/*
 * Renders a java.sql.Timestamp as an ISO-8601 UTC string through Instant.toString, and passes nil
 * through as nil instead of throwing.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.sql.Timestamp;

public final class patch_groups$safe_convert_timestamptz extends AFunction {
    public static Object invokeStatic(Object timestamptz) {
        return timestamptz == null ? null : ((Timestamp) timestamptz).toInstant().toString();
    }

    public Object invoke(Object timestamptz) {
        return invokeStatic(timestamptz);
    }
}
