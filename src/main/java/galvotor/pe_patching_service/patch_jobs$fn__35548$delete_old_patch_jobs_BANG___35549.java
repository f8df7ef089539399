package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35548$delete_old_patch_jobs_BANG___35549 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "first");
    public static final Var const__1 = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object age_days) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(db,
                RT.vector("DELETE FROM patch_jobs WHERE state = 'inactive' AND created_on < now() - ? * interval '1 day'", age_days)));
    }

    public Object invoke(Object db, Object age_days) {
        return invokeStatic(db, age_days);
    }
}
