package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;
import java.util.Arrays;

public final class patch_jobs$fn__35608 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-remediate-patch-job!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "created-by"), Symbol.intern(null, "remediate-job")))),
            RT.keyword(null, "doc"), "Store a remediation job from its request body, with the vulnerabilities it remediates and the hosts it\n  patches. It runs once at its timestamp, or now without one. Returns its id.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new patch_jobs$fn__35608$insert_remediate_patch_job_BANG___35609());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
