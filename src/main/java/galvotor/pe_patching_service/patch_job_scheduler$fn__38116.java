package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_job_scheduler.PatchJobScheduler;
import java.util.Arrays;

// (defrecord PatchJobScheduler [options after-fn stop-job-fn job-map] PatchJobSchedulerProtocol ...)
public final class patch_job_scheduler$fn__38116 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "->PatchJobScheduler");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "after-fn"),
                    Symbol.intern(null, "stop-job-fn"), Symbol.intern(null, "job-map")))),
            RT.keyword(null, "doc"), "Positional factory function for class galvotor.pe_patching_service.patch_job_scheduler.PatchJobScheduler.");

    public static Object invokeStatic() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(PatchJobScheduler.class);
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new patch_job_scheduler$fn__38116$__GT_PatchJobScheduler__38117());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
