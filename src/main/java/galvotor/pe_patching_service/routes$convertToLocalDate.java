/*
 * Converts a JDBC Date to a LocalDate. Any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.sql.Date;

public final class routes$convertToLocalDate extends AFunction {
    public static Object invokeStatic(Object d) {
        return ((Date) d).toLocalDate();
    }
    public Object invoke(Object d) {
        return invokeStatic(d);
    }
}
