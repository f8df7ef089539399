/*
 * Finds the queued or running run-patch-job operations whose JSON parameters name the given patch
 * group, oldest first. The id is turned into a string because ->> yields text, so a UUID is
 * compared by its string form.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$get_active_operations_for_patch_group extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public static Object invokeStatic(Object db, Object patch_group_id) {
        return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT * FROM operations WHERE type = 'run-patch-job'"
                + " AND state IN ('queued', 'running') AND parameters->>'patch_group_id' = ? ORDER BY created_on",
                String.valueOf(patch_group_id)));
    }

    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
