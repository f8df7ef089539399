/*
 * Clears one conflict owned by a patch group. It removes the conflicting nodes from that patch
 * group, deletes their resolved-node records, and then asks for the node groups of just that patch
 * group id to be updated through the classifier. The removals are written before the update is
 * requested, and the result of the update is returned.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$update_patching_node_group extends AFunction {
    public static final Keyword patchGroupId = RT.keyword(null, "patch-group-id");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Var removeNodesFromPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-group!");
    public static final Var removeResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var updateNodeGroups = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-groups!");

    public static Object invokeStatic(Object db, Object classifier_server, Object http_certified_async_client,
                                      Object node_conflict_map) {
        Object patch_group_id = RT.get(node_conflict_map, patchGroupId);
        // The same nodes collection is used for both removals.
        Object nodes = RT.get(node_conflict_map, nodesKw);
        ((IFn) removeNodesFromPatchGroup.getRawRoot()).invoke(db, patch_group_id, nodes);
        ((IFn) removeResolvedNodes.getRawRoot()).invoke(db, nodes);
        // The id is wrapped in a one-element vector, and the arguments run db, ids, client,
        // classifier URL, the reverse of this function's own order for the last two.
        return ((IFn) updateNodeGroups.getRawRoot()).invoke(db, RT.vector(patch_group_id), http_certified_async_client,
                classifier_server);
    }

    public Object invoke(Object db, Object classifier_server, Object http_certified_async_client, Object node_conflict_map) {
        return invokeStatic(db, classifier_server, http_certified_async_client, node_conflict_map);
    }
}
