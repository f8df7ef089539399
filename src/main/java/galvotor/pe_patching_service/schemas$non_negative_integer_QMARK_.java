/*
 * Accepts a string holding a decimal long of zero or more, such as "0", "42" or "+5", but not
 * "-1", "4.2" or a number object.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class schemas$non_negative_integer_QMARK_ extends AFunction {
    // query parameters arrive as strings
    public static Object invokeStatic(Object maybe_integer) {
        try {
            // A non-String argument fails the cast and a value outside the long range fails
            // parsing; both land in the catch and give false.
            return Long.parseLong((String) maybe_integer) >= 0;
        } catch (Exception notAnInteger) {
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object maybe_integer) {
        return invokeStatic(maybe_integer);
    }
}
