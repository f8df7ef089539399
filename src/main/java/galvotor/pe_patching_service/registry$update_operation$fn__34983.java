package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class registry$update_operation$fn__34983 extends AFunction {
    final Object operation_id;
    final Object event;

    public registry$update_operation$fn__34983(Object operation_id, Object event) {
        this.operation_id = operation_id;
        this.event = event;
    }

    @Override
    public Object invoke(Object operations) {
        return RT.contains(operations, operation_id) == Boolean.TRUE ? RT.assoc(operations, operation_id, event) : operations;
    }
}
