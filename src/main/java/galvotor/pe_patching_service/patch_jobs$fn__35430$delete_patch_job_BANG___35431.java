package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35430$delete_patch_job_BANG___35431 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "first");
    public static final Var const__1 = RT.var("clojure.java.jdbc", "delete!");
    public static final Keyword const__2 = RT.keyword(null, "patch_jobs");

    public static Object invokeStatic(Object db, Object id) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(db, const__2, RT.vector("id = ?", id)));
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
