/*
 * Defines get-patch-jobs-for-patch-group by binding its Var to a function that lists the patch
 * jobs that belong to one patch group.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35488 extends AFunction {
    public static final Var getPatchJobsForPatchGroup = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-for-patch-group");
    public static final Object meta = RT.readString("{:arglists ([db patch-group-id])}");

    public static final class get_patch_jobs_for_patch_group__35489 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db, Object patch_group_id) {
            // patch_group_id is passed as a bound parameter; the result is every matching row as a
            // map, in no set order since the query has no ORDER BY, and a group with no jobs gives
            // an empty sequence.
            return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT * FROM patch_jobs WHERE patch_group_id = ?", patch_group_id));
        }

        public Object invoke(Object db, Object patch_group_id) {
            return invokeStatic(db, patch_group_id);
        }
    }

    public static Object invokeStatic() {
        getPatchJobsForPatchGroup.setMeta((IPersistentMap) meta);
        getPatchJobsForPatchGroup.bindRoot(new get_patch_jobs_for_patch_group__35489());
        return getPatchJobsForPatchGroup;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
