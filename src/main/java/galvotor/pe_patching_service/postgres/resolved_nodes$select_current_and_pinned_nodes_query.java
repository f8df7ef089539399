package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_current_and_pinned_nodes_query extends AFunction {
    public static final Var const__0 = RT.var("honey.sql.helpers", "from");
    public static final Keyword const__1 = RT.keyword(null, "union");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-nodes-query");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-resolved-nodes-query");
    public static final Keyword const__4 = RT.keyword(null, "nodes");

    public static Object invokeStatic(Object query, Object patch_group_id) {
        Object pinnedAndResolved = RT.mapUniqueKeys(const__1, RT.vector(((IFn) const__2.getRawRoot()).invoke(patch_group_id),
                ((IFn) const__3.getRawRoot()).invoke(patch_group_id)));
        return ((IFn) const__0.getRawRoot()).invoke(query, RT.vector(pinnedAndResolved, const__4));
    }

    public Object invoke(Object query, Object patch_group_id) {
        return invokeStatic(query, patch_group_id);
    }
}
