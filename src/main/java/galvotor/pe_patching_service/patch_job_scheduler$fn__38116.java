/*
 * Installs the positional constructor ->PatchJobScheduler and returns its var. The
 * PatchJobScheduler class is imported into the current namespace, the var gets its arglists
 * metadata, and its root is bound to a function that builds the record from options, after-fn,
 * stop-job-fn and job-map, in that order.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobScheduler;

// (defrecord PatchJobScheduler [options after-fn stop-job-fn job-map] PatchJobSchedulerProtocol ...)
public final class patch_job_scheduler$fn__38116 extends AFunction {
    public static final Var toPatchJobScheduler = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "->PatchJobScheduler");
    /**
     * The metadata is read from this string once, when the class is initialised, and the same map
     * is reused on every call.
     */
    public static final Object meta = RT.readString("{:arglists ([options after-fn stop-job-fn job-map])}");

    public static final class __GT_PatchJobScheduler__38117 extends AFunction {
        public static Object invokeStatic(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
            return new PatchJobScheduler(options, after_fn, stop_job_fn, job_map);
        }

        public Object invoke(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
            return invokeStatic(options, after_fn, stop_job_fn, job_map);
        }
    }

    /**
     * The class is imported into whichever namespace is current when this runs, so it has to run
     * while the scheduler namespace is current.
     */
    public static Object invokeStatic() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(PatchJobScheduler.class);
        toPatchJobScheduler.setMeta((IPersistentMap) meta);
        toPatchJobScheduler.bindRoot(new __GT_PatchJobScheduler__38117());
        return toPatchJobScheduler;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
