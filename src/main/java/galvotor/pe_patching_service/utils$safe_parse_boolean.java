/*
 * Returns true only for the text "true" in any letter case. Nil becomes "null", which gives false.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class utils$safe_parse_boolean extends AFunction {
    public static Object invokeStatic(Object val) {
        return Boolean.parseBoolean(String.valueOf(val)) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object val) {
        return invokeStatic(val);
    }
}
