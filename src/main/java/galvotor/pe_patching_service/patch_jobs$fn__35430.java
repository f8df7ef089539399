package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35430 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-patch-job!");
    public static final Object const__1 = RT.readString("{:arglists ([db id])}");

    public static final class delete_patch_job_BANG___35431 extends AFunction {
        public static final Var const__1 = RT.var("clojure.java.jdbc", "delete!");
        public static final Keyword const__2 = RT.keyword(null, "patch_jobs");

        public static Object invokeStatic(Object db, Object id) {
            return RT.first(((IFn) const__1.getRawRoot()).invoke(db, const__2, RT.vector("id = ?", id)));
        }

        public Object invoke(Object db, Object id) {
            return invokeStatic(db, id);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new delete_patch_job_BANG___35431());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
