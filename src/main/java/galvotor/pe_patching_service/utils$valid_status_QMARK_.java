/*
 * True for statuses from 200 to 299 inclusive and false otherwise: 204 gives true, while 199 and
 * 300 give false.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class utils$valid_status_QMARK_ extends AFunction {
    public static Object invokeStatic(Object status) {
        return Numbers.lte(200L, status) && Numbers.lte(status, 299L) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object status) {
        return invokeStatic(status);
    }
}
