/*
 * Defines get-active-patch-jobs by binding its Var to a function that reads every patch job whose
 * state is 'active'.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35454 extends AFunction {
    public static final Var getActivePatchJobs = RT.var("galvotor.pe-patching-service.patch-jobs", "get-active-patch-jobs");
    public static final Object meta = RT.readString("{:arglists ([db])}");

    public static final class get_active_patch_jobs__35455 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db) {
            // Returns all matching rows as a sequence of maps, empty when no job is active; the
            // state filter is a literal in the SQL, so the query takes no parameters.
            return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT * FROM patch_jobs WHERE state = 'active'"));
        }

        public Object invoke(Object db) {
            return invokeStatic(db);
        }
    }

    public static Object invokeStatic() {
        getActivePatchJobs.setMeta((IPersistentMap) meta);
        getActivePatchJobs.bindRoot(new get_active_patch_jobs__35455());
        return getActivePatchJobs;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
