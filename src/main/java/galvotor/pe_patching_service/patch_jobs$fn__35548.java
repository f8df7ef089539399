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

public final class patch_jobs$fn__35548 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-old-patch-jobs!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "age-days")))),
            RT.keyword(null, "doc"), "Deletes the inactive patch jobs created more than age-days ago. Returns the number deleted.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new patch_jobs$fn__35548$delete_old_patch_jobs_BANG___35549());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
