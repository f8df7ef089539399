package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (fn [n f] (schedule-fn n f patching-scheduled-job-descriptor)): the scheduler's interspaced or after, for the jobs the
// stop cancels together.
public final class service$reify__38530$fn__38535 extends AFunction {
    public static final Var descriptor = RT.var("galvotor.pe-patching-service.utils", "patching-scheduled-job-descriptor");
    final Object schedule_fn;

    public service$reify__38530$fn__38535(Object schedule_fn) {
        this.schedule_fn = schedule_fn;
    }

    @Override
    public Object invoke(Object n, Object f) {
        return ((IFn) schedule_fn).invoke(n, f, descriptor.getRawRoot());
    }
}
