package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35511 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "set-patch-job-state!");
    public static final Object const__1 = RT.readString("{:arglists ([db id state])}");

    public static final class set_patch_job_state_BANG___35512 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "update!");
        public static final Keyword const__1 = RT.keyword(null, "patch_jobs");
        public static final Keyword const__2 = RT.keyword(null, "state");
        public static final Var const__3 = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-state");

        public static Object invokeStatic(Object db, Object id, Object state) {
            return ((IFn) const__0.getRawRoot()).invoke(db, const__1, RT.mapUniqueKeys(const__2, ((IFn) const__3.getRawRoot()).invoke(state)),
                    RT.vector("id = ?", id));
        }

        public Object invoke(Object db, Object id, Object state) {
            return invokeStatic(db, id, state);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new set_patch_job_state_BANG___35512());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
