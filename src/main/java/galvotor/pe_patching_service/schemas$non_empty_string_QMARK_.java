/*
 * True only for a String with at least one non-whitespace character, so "  ", nil and 5 all give
 * false.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class schemas$non_empty_string_QMARK_ extends AFunction {
    public static Object invokeStatic(Object s) {
        return s instanceof String && !((String) s).isBlank();
    }

    @Override
    public Object invoke(Object s) {
        return invokeStatic(s);
    }
}
