package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35608$insert_remediate_patch_job_BANG___35609 extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "db-transaction*");

    public static Object invokeStatic(Object db, Object created_by, Object remediate_job) {
        return ((IFn) const__0.getRawRoot()).invoke(db,
                new patch_jobs$fn__35608$insert_remediate_patch_job_BANG___35609$fn__35610(created_by, remediate_job));
    }

    public Object invoke(Object db, Object created_by, Object remediate_job) {
        return invokeStatic(db, created_by, remediate_job);
    }
}
