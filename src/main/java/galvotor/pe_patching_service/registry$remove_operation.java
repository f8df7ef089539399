/*
 * Removes an operation from the registry atomically through swap! with dissoc. Removing an absent
 * id leaves the map unchanged. A removal notifies the registry's watches, so a waiting
 * await-change receives nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$remove_operation extends AFunction {
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object operation_id) {
        return ((IFn) swap.getRawRoot()).invoke(registry.getRawRoot(), dissoc.getRawRoot(), operation_id);
    }

    public Object invoke(Object operation_id) {
        return invokeStatic(operation_id);
    }
}
