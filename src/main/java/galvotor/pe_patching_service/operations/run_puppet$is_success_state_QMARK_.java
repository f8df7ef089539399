/*
 * Returns true only when state equals the string "finished"; any other value, including nil and
 * the keyword :finished, gives false.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.Util;

public final class run_puppet$is_success_state_QMARK_ extends AFunction {
    public static Object invokeStatic(Object state) {
        return Util.equiv("finished", state) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object state) {
        return invokeStatic(state);
    }
}
