/*
 * Adds each blackout window's patch group ids to a query's select list. It reuses withPatchGroups
 * with a subquery that aggregates group_id from patch_groups_blackout_windows rows whose window_id
 * matches blackout_windows.id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class windows$join_patch_groups_to_blackout_windows extends AFunction {
    public static final Object patchGroupIds = RT.readString("[{:select [[[:array_agg :group_id]]] :from [:patch_groups_blackout_windows]"
            + " :where [:= :window_id :blackout_windows.id]} :patch_groups]");

    public static Object invokeStatic(Object base_query) {
        return windows$join_patch_groups_to_maint_windows.withPatchGroups(base_query, patchGroupIds);
    }

    public Object invoke(Object base_query) {
        return invokeStatic(base_query);
    }
}
