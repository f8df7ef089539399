/*
 * Defines delete-old-patch-jobs!, a cleanup step that removes patch jobs that are both inactive
 * and older than a given number of days.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35548 extends AFunction {
    public static final Var deleteOldPatchJobs = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-old-patch-jobs!");
    public static final Object meta = RT.readString("{:arglists ([db age-days])}");

    // Deletes the inactive patch jobs created more than age-days ago; returns how many.
    public static final class delete_old_patch_jobs_BANG___35549 extends AFunction {
        public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

        public static Object invokeStatic(Object db, Object age_days) {
            // age_days scales a one-day interval in the database: with 30, rows created more than
            // 30 days before now() are removed, while active jobs stay whatever their age.
            // execute! returns update counts, and first picks the deleted-row count.
            return RT.first(((IFn) execute.getRawRoot()).invoke(db,
                    RT.vector("DELETE FROM patch_jobs WHERE state = 'inactive' AND created_on < now() - ? * interval '1 day'", age_days)));
        }

        public Object invoke(Object db, Object age_days) {
            return invokeStatic(db, age_days);
        }
    }

    public static Object invokeStatic() {
        deleteOldPatchJobs.setMeta((IPersistentMap) meta);
        deleteOldPatchJobs.bindRoot(new delete_old_patch_jobs_BANG___35549());
        return deleteOldPatchJobs;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
