package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The queued operations (patch jobs due, patch groups to configure) picked up and run.
public final class service$reify__38530$fn__38536$fn__38541 extends AFunction {
    public static final Var runQueuedOperations = RT.var("galvotor.pe-patching-service.operations", "run-queued-operations!");
    final Object options;

    public service$reify__38530$fn__38536$fn__38541(Object options) {
        this.options = options;
    }

    @Override
    public Object invoke() {
        return ((IFn) runQueuedOperations.getRawRoot()).invoke(options);
    }
}
