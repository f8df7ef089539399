/*
 * Defines is-done-state?, which returns Boolean true when a job state is exactly one of the
 * strings finished, failed or stopped. It returns false for anything else, including null and
 * keywords.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.PersistentHashSet;

public final class run_puppet$is_done_state_QMARK_ extends AFunction {
    public static final IPersistentSet doneStates = PersistentHashSet.create("finished", "failed", "stopped");

    public static Object invokeStatic(Object state) {
        return doneStates.contains(state) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object state) {
        return invokeStatic(state);
    }
}
