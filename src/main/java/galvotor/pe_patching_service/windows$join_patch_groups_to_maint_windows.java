/*
 * Extends a query map with one more selected column, a correlated subquery. The blackout variant
 * shares withPatchGroups and supplies its own subquery.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class windows$join_patch_groups_to_maint_windows extends AFunction {
    public static final Keyword select = RT.keyword(null, "select");
    /**
     * The subquery array_aggs group_id over join rows whose window_id equals the outer
     * maintenance_windows.id, aliased patch_groups. It is read from its string once, when the
     * class loads.
     */
    public static final Object patchGroupIds = RT.readString("[{:select [[[:array_agg :group_id]]] :from [:patch_groups_maint_windows]"
            + " :where [:= :window_id :maintenance_windows.id]} :patch_groups]");

    // Adds the ids of the patch groups that use each window, as patch_groups
    static Object withPatchGroups(Object base_query, Object patch_group_ids) {
        // conj appends the column to the end of a vector :select. If base_query has no :select,
        // conj on nil yields a list holding only this column.
        return RT.assoc(base_query, select, RT.conj((IPersistentCollection) RT.get(base_query, select), patch_group_ids));
    }

    public static Object invokeStatic(Object base_query) {
        return withPatchGroups(base_query, patchGroupIds);
    }

    public Object invoke(Object base_query) {
        return invokeStatic(base_query);
    }
}
