/*
 * Replaces the event of an operation that is still registered, atomically through swap!. Example:
 * with the registry {a e1}, updating b leaves it {a e1}, and updating a with e2 gives {a e2}.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$update_operation extends AFunction {
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");

    /**
     * The swap function closes over the id and the new event.
     */
    public static final class fn__34983 extends AFunction {
        final Object operation_id;
        final Object event;

        public fn__34983(Object operation_id, Object event) {
            this.operation_id = operation_id;
            this.event = event;
        }

        public Object invoke(Object operations) {
            // Because the membership check runs inside the swap function, the check and the assoc
            // form one atomic step. swap! may rerun this function under contention, and this is
            // harmless since it has no side effects.
            return RT.contains(operations, operation_id) == Boolean.TRUE ? RT.assoc(operations, operation_id, event) : operations;
        }
    }

    // only a live operation is updated: one removed meanwhile stays removed
    public static Object invokeStatic(Object operation_id, Object event) {
        return ((IFn) swap.getRawRoot()).invoke(registry.getRawRoot(), new fn__34983(operation_id, event));
    }

    public Object invoke(Object operation_id, Object event) {
        return invokeStatic(operation_id, event);
    }
}
