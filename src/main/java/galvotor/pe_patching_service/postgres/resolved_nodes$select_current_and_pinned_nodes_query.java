/*
 * Adds to a caller's partial query a FROM over a subquery that unions a patch group's pinned nodes
 * with its resolved nodes. Because the caller supplies the select, the listing and the count share
 * one union.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_current_and_pinned_nodes_query extends AFunction {
    public static final Var from = RT.var("honey.sql.helpers", "from");
    public static final Keyword union = RT.keyword(null, "union");
    public static final Var selectPatchGroupNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-nodes-query");
    public static final Var selectPatchGroupResolvedNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-resolved-nodes-query");
    public static final Keyword nodes = RT.keyword(null, "nodes");

    public static Object invokeStatic(Object query, Object patch_group_id) {
        // UNION, unlike UNION ALL, drops duplicates, so a node that is both pinned and resolved
        // into the group is listed and counted once.
        Object pinnedAndResolved = RT.mapUniqueKeys(union, RT.vector(((IFn) selectPatchGroupNodesQuery.getRawRoot()).invoke(patch_group_id),
                ((IFn) selectPatchGroupResolvedNodesQuery.getRawRoot()).invoke(patch_group_id)));
        // The vector pairs the union with the alias nodes, because a derived table in FROM needs a
        // name.
        return ((IFn) from.getRawRoot()).invoke(query, RT.vector(pinnedAndResolved, nodes));
    }

    public Object invoke(Object query, Object patch_group_id) {
        return invokeStatic(query, patch_group_id);
    }
}
