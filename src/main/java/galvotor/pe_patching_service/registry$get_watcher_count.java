/*
 * Returns how many watches the registry atom currently holds. Each await-change call in progress
 * contributes one until it returns.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IRef;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$get_watcher_count extends AFunction {
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");

    public static Object invokeStatic() {
        return RT.count(((IRef) registry.getRawRoot()).getWatches());
    }

    public Object invoke() {
        return invokeStatic();
    }
}
