/*
 * Gives the var PatchJobSchedulerProtocol an empty map as its root only when it has no root yet,
 * so loading the namespace again keeps the existing value; it returns the var when it binds it and
 * null otherwise.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_job_scheduler$fn__38047 extends AFunction {
    public static final Var patchJobSchedulerProtocol = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");

    public static Object invokeStatic() {
        // (defonce PatchJobSchedulerProtocol {})
        if (!patchJobSchedulerProtocol.hasRoot()) {
            patchJobSchedulerProtocol.bindRoot(PersistentArrayMap.EMPTY);
            return patchJobSchedulerProtocol;
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
