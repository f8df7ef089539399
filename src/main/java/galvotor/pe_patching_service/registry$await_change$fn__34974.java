package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;

// The watch on the registry: delivers the operation's new value once it differs from the old one.
public final class registry$await_change$fn__34974 extends AFunction {
    final Object operation_id;
    final Object changed;

    public registry$await_change$fn__34974(Object operation_id, Object changed) {
        this.operation_id = operation_id;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object watch_key, Object reference, Object old_operations, Object new_operations) {
        Object operation = RT.get(new_operations, operation_id);
        return Util.equiv(RT.get(old_operations, operation_id), operation) ? null : ((IFn) changed).invoke(operation);
    }
}
