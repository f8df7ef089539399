/*
 * Defines delete-patch-job! by binding its Var to a function that removes the patch_jobs row with
 * a given id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35430 extends AFunction {
    public static final Var deletePatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-patch-job!");
    public static final Object meta = RT.readString("{:arglists ([db id])}");

    public static final class delete_patch_job_BANG___35431 extends AFunction {
        public static final Var delete = RT.var("clojure.java.jdbc", "delete!");
        public static final Keyword patchJobs = RT.keyword(null, "patch_jobs");

        public static Object invokeStatic(Object db, Object id) {
            // delete! returns a sequence of update counts; first gives the number of rows removed,
            // so 0 means no row had that id.
            return RT.first(((IFn) delete.getRawRoot()).invoke(db, patchJobs, RT.vector("id = ?", id)));
        }

        public Object invoke(Object db, Object id) {
            return invokeStatic(db, id);
        }
    }

    /**
     * Binding happens each time this runs and replaces any earlier function on the Var.
     */
    public static Object invokeStatic() {
        deletePatchJob.setMeta((IPersistentMap) meta);
        deletePatchJob.bindRoot(new delete_patch_job_BANG___35431());
        return deletePatchJob;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
