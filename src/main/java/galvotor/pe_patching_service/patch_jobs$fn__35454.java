package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35454 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-active-patch-jobs");
    public static final Object const__1 = RT.readString("{:arglists ([db])}");

    public static final class get_active_patch_jobs__35455 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db) {
            return ((IFn) const__0.getRawRoot()).invoke(db, RT.vector("SELECT * FROM patch_jobs WHERE state = 'active'"));
        }

        public Object invoke(Object db) {
            return invokeStatic(db);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new get_active_patch_jobs__35455());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
