/*
 * Parses the value's string form as an int.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class utils$safe_parse_int extends AFunction {
    public static Object invokeStatic(Object val) {
        try {
            return Integer.valueOf(Integer.parseInt(String.valueOf(val)));
        } catch (NumberFormatException e) {
            // Nil ("null"), decimals and values outside the int range all give nil instead of
            // throwing.
            return null;
        }
    }

    public Object invoke(Object val) {
        return invokeStatic(val);
    }
}
