/*
 * Pushes the stored resolved nodes of several patch groups to the classifier. For each id in turn,
 * it looks up the patch group's node group and turns the group's current resolved nodes into a
 * rule with node-list->rule. It then sends that rule as the {:rule ...} change through
 * update-node-group!.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$update_node_groups_BANG_ extends AFunction {
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Keyword nodeGroupIdKw = RT.keyword(null, "node_group_id");
    public static final Var updateNodeGroup = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-group!");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Var nodeListToRule = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");

    public static Object invokeStatic(Object db, Object patch_group_ids, Object http_client, Object classifier_url) {
        // Ids are handled one at a time. An exception from update-node-group! stops the loop, so
        // groups later in the list are not sent; a nil or empty id list sends nothing.
        for (ISeq ids = RT.seq(patch_group_ids); ids != null; ids = ids.next()) {
            Object patchGroupId = ids.first();
            Object nodeGroupId = RT.get(((IFn) getPatchGroup.getRawRoot()).invoke(db, patchGroupId), nodeGroupIdKw);
            // A patch group without a node_group_id is skipped, and no request is sent for it.
            if (nodeGroupId != null) {
                // Sorting gives the rule the same node order for the same set, whatever order
                // Postgres returns the rows in.
                Object nodes = ((IFn) sort.getRawRoot()).invoke(((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, patchGroupId));
                ((IFn) updateNodeGroup.getRawRoot()).invoke(http_client, classifier_url, nodeGroupId,
                        RT.mapUniqueKeys(rule, ((IFn) nodeListToRule.getRawRoot()).invoke(nodes)));
            }
        }
        // Always returns nil; the work is done entirely through side effects.
        return null;
    }

    public Object invoke(Object db, Object patch_group_ids, Object http_client, Object classifier_url) {
        return invokeStatic(db, patch_group_ids, http_client, classifier_url);
    }
}
