/*
 * Defines get-patch-job by binding its Var to a function that looks up a single patch_jobs row by
 * id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35406 extends AFunction {
    public static final Var getPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Object meta = RT.readString("{:arglists ([db id])}");

    public static final class get_patch_job__35407 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db, Object id) {
            // The id is sent as a bound parameter; first of the result gives the row as a map, or
            // null when no row has that id.
            return RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT * FROM patch_jobs WHERE id = ?", id)));
        }

        public Object invoke(Object db, Object id) {
            return invokeStatic(db, id);
        }
    }

    /**
     * Sets the arglists metadata, binds the Var root and returns the Var.
     */
    public static Object invokeStatic() {
        getPatchJob.setMeta((IPersistentMap) meta);
        getPatchJob.bindRoot(new get_patch_job__35407());
        return getPatchJob;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
