/*
 * Returns the current moment as a java.time.Instant, read from the system UTC clock.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.time.Instant;

public final class utils$get_time_now extends AFunction {
    public static Object invokeStatic() {
        return Instant.now();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
