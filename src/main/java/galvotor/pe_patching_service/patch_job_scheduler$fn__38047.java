package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_job_scheduler$fn__38047 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");

    public static Object invokeStatic() {
        // (defonce PatchJobSchedulerProtocol {})
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
            return const__0;
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
