/*
 * True for integer numbers above zero, so 3 passes while 0, -2, 2.5 and the string "3" fail.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.Util;

public final class schemas$positive_integer_QMARK_ extends AFunction {
    public static Object invokeStatic(Object i) {
        return Util.isInteger(i) && Numbers.isPos(i);
    }

    @Override
    public Object invoke(Object i) {
        return invokeStatic(i);
    }
}
