package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class windows$join_patch_groups_to_maint_windows extends AFunction {
    public static final Keyword select = RT.keyword(null, "select");
    // [{:select [[[:array_agg :group_id]]] :from [:patch_groups_maint_windows] :where [:= :window_id :maintenance_windows.id]} :patch_groups]
    public static final AFn patchGroupIds = (AFn) RT.vector(RT.mapUniqueKeys(
            select, RT.vector(RT.vector(RT.vector(RT.keyword(null, "array_agg"), RT.keyword(null, "group_id")))),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "patch_groups_maint_windows")),
            RT.keyword(null, "where"), RT.vector(RT.keyword(null, "="), RT.keyword(null, "window_id"), RT.keyword(null, "maintenance_windows.id"))),
            RT.keyword(null, "patch_groups"));

    // Adds the ids of the patch groups that use each window, as patch_groups
    public static Object invokeStatic(Object base_query) {
        return RT.assoc(base_query, select, RT.conj((IPersistentCollection) RT.get(base_query, select), patchGroupIds));
    }

    public Object invoke(Object base_query) {
        return invokeStatic(base_query);
    }
}
