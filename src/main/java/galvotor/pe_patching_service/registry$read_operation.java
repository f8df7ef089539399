/*
 * Returns the event stored under operation_id in a snapshot of the registry, or nil when no such
 * operation is registered.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$read_operation extends AFunction {
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");

    public static Object invokeStatic(Object operation_id) {
        return RT.get(((IDeref) registry.getRawRoot()).deref(), operation_id);
    }

    public Object invoke(Object operation_id) {
        return invokeStatic(operation_id);
    }
}
