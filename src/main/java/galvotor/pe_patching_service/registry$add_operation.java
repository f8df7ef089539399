/*
 * Records an operation's event in the registry atom under operation_id, atomically, through swap!
 * with assoc. An existing entry for that id is replaced, and the new registry map is returned.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$add_operation extends AFunction {
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");
    public static final Var assoc = RT.var("clojure.core", "assoc");

    public static Object invokeStatic(Object operation_id, Object event) {
        return ((IFn) swap.getRawRoot()).invoke(registry.getRawRoot(), assoc.getRawRoot(), operation_id, event);
    }

    public Object invoke(Object operation_id, Object event) {
        return invokeStatic(operation_id, event);
    }
}
