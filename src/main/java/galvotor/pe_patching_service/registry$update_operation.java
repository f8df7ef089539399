package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$update_operation extends AFunction {
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");

    // only a live operation is updated: one removed meanwhile stays removed
    public static Object invokeStatic(Object operation_id, Object event) {
        return ((IFn) swap.getRawRoot()).invoke(registry.getRawRoot(), new registry$update_operation$fn__34983(operation_id, event));
    }

    @Override
    public Object invoke(Object operation_id, Object event) {
        return invokeStatic(operation_id, event);
    }
}
