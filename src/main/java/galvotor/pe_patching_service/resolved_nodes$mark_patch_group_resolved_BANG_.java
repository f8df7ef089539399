/*
 * Records that a patch group has just been resolved, using one Postgres upsert through
 * clojure.java.jdbc.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$mark_patch_group_resolved_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object patch_group_id) {
        // The first call inserts a row for the group id. Each later call hits the group_id
        // conflict and only sets resolved_on to now(), so repeated calls do not fail on the
        // duplicate group_id.
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("INSERT INTO patch_group_resolutions (group_id) VALUES (?)"
                + " ON CONFLICT (group_id) DO UPDATE SET resolved_on = now()", patch_group_id));
    }

    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
