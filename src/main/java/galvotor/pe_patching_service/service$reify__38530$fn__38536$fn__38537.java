/*
 * Builds the interval-after function for node group enforcement. It keeps the scheduler's
 * interval-after function and the service options, and each call forwards its two delays to that
 * function together with a new fn__38538 job built from the options and the patching job
 * descriptor.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// register-node-group-enforcement's interval-after-fn: (fn [initial-delay-ms repeat-delay-ms]) schedules the node group
// enforcement with the scheduler's interval-after.
public final class service$reify__38530$fn__38536$fn__38537 extends AFunction {
    /**
     * The descriptor is read from the var's root at each call, not when the class is built.
     */
    public static final Var descriptor = RT.var("galvotor.pe-patching-service.utils", "patching-scheduled-job-descriptor");
    final Object interval_after;
    final Object options;

    public service$reify__38530$fn__38536$fn__38537(Object interval_after, Object options) {
        this.interval_after = interval_after;
        this.options = options;
    }

    @Override
    public Object invoke(Object initial_delay_ms, Object repeat_delay_ms) {
        // A new fn__38538 is built on every call, so each scheduling gets its own job object over
        // the same options.
        return ((IFn) interval_after).invoke(initial_delay_ms, repeat_delay_ms,
                new service$reify__38530$fn__38536$fn__38538(options), descriptor.getRawRoot());
    }
}
