/*
 * Converts a JDBC Timestamp to an Instant. Any other type throws ClassCastException, and null
 * throws NullPointerException.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.sql.Timestamp;

public final class routes$convertToInstant extends AFunction {
    public static Object invokeStatic(Object t) {
        return ((Timestamp) t).toInstant();
    }
    public Object invoke(Object t) {
        return invokeStatic(t);
    }
}
