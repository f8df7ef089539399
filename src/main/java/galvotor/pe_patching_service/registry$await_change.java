/*
 * Blocks until the registry entry for one operation changes or timeout_ms passes. It adds a watch
 * to the registry atom that delivers the operation's new value to a promise, derefs that promise
 * with a timeout and removes the watch afterwards. It returns the new value, nil if the operation
 * was removed, or timeout_response.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IRef;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class registry$await_change extends AFunction {
    public static final Var promise = RT.var("clojure.core", "promise");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");
    public static final Var deref = RT.var("clojure.core", "deref");

    /**
     * A watch function that fires on every registry change. It acts only when this operation's own
     * value differs.
     */
    public static final class fn__34974 extends AFunction {
        final Object operation_id;
        final Object changed;

        public fn__34974(Object operation_id, Object changed) {
            this.operation_id = operation_id;
            this.changed = changed;
        }

        public Object invoke(Object watch_key, Object reference, Object old_operations, Object new_operations) {
            Object operation = RT.get(new_operations, operation_id);
            // Changes to other operations compare equal here and are ignored. A removal yields
            // nil, which differs from the old value and is delivered. Delivering to an already
            // realized promise does nothing, so only the first change counts.
            return Util.equiv(RT.get(old_operations, operation_id), operation) ? null : ((IFn) changed).invoke(operation);
        }
    }

    public static Object invokeStatic(Object operation_id, Object timeout_ms, Object timeout_response) {
        Object changed = ((IFn) promise.getRawRoot()).invoke();
        // A fresh Object as the key keeps concurrent waiters from replacing each other's watch,
        // because addWatch with an existing key overwrites it.
        Object watchKey = new Object();
        IRef operations = (IRef) registry.getRawRoot();
        operations.addWatch(watchKey, new fn__34974(operation_id, changed));
        try {
            // deref with a timeout returns timeout_response if no change arrives within timeout_ms
            // milliseconds.
            return ((IFn) deref.getRawRoot()).invoke(changed, timeout_ms, timeout_response);
        } finally {
            // The finally block removes the watch on return, timeout or exception, so the count
            // that get-watcher-count reports falls back.
            operations.removeWatch(watchKey);
        }
    }

    public Object invoke(Object operation_id, Object timeout_ms, Object timeout_response) {
        return invokeStatic(operation_id, timeout_ms, timeout_response);
    }
}
