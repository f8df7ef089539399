package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35488 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-for-patch-group");
    public static final Object const__1 = RT.readString("{:arglists ([db patch-group-id])}");

    public static final class get_patch_jobs_for_patch_group__35489 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db, Object patch_group_id) {
            return ((IFn) const__0.getRawRoot()).invoke(db, RT.vector("SELECT * FROM patch_jobs WHERE patch_group_id = ?", patch_group_id));
        }

        public Object invoke(Object db, Object patch_group_id) {
            return invokeStatic(db, patch_group_id);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new get_patch_jobs_for_patch_group__35489());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
