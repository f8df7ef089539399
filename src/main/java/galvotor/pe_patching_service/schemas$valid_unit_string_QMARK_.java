/*
 * True only when the argument is one of the strings minutes, hours, days or weeks; matching is
 * exact, so "Hours", "minute" or a keyword fail.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class schemas$valid_unit_string_QMARK_ extends AFunction {
    public static final Object units = PersistentHashSet.create("minutes", "hours", "days", "weeks");

    public static Object invokeStatic(Object unit) {
        return RT.contains(units, unit);
    }

    @Override
    public Object invoke(Object unit) {
        return invokeStatic(unit);
    }
}
