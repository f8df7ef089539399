/*
 * Returns a new dispatcher for the protocol method shutdown that holds the given method cache.
 * When the target implements the PatchJobSchedulerProtocol interface, its shutdown is called
 * directly. Otherwise find-protocol-method looks up an implementation in the protocol var's
 * current value under :shutdown, and the result is called with the target.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol;

// builds the protocol function shutdown
public final class patch_job_scheduler$fn__38061 extends AFunction {
    public static final class shutdown__38062 extends AFunction {
        public static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
        public static final Var patchJobSchedulerProtocol = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");
        public static final Keyword shutdown = RT.keyword(null, "shutdown");

        public Object invoke(Object gf__this) {
            if (gf__this instanceof PatchJobSchedulerProtocol) {
                return ((PatchJobSchedulerProtocol) gf__this).shutdown();
            }
            return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(patchJobSchedulerProtocol.getRawRoot(), shutdown, gf__this)).invoke(gf__this);
        }
    }

    /**
     * The cache must be a MethodImplCache or null, because any other value fails the cast.
     */
    public static Object invokeStatic(Object cache) {
        shutdown__38062 dispatch = new shutdown__38062();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
