/*
 * Works out how a patch group's resolved nodes must change. It loads the group once, resolves its
 * rule through the classifier and PuppetDB, and merges that result with the pinned node list
 * through available-nodes. It then compares the merged set with the node set stored in Postgres.
 * The result is a map of :added-nodes and :removed-nodes, which update-resolved-nodes! applies.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_resolved_nodes_to_update extends AFunction {
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var availableNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "available-nodes");
    public static final Var getPinnedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-pinned-nodes");
    public static final Var getRuleNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-rule-nodes");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var differenceFn = RT.var("clojure.set", "difference");
    public static final Keyword addedNodes = RT.keyword(null, "added-nodes");
    public static final Keyword removedNodes = RT.keyword(null, "removed-nodes");

    public static Object invokeStatic(Object db, Object patch_group_id, Object http_client, Object classifier_url, Object pdb_url) {
        // This one loaded group supplies both the :rule and the pinned nodes, so both come from
        // the same read.
        Object patchGroup = ((IFn) getPatchGroup.getRawRoot()).invoke(db, patch_group_id);
        Object ruleNodes = ((IFn) getRuleNodes.getRawRoot()).invoke(http_client, classifier_url, pdb_url, RT.get(patchGroup, rule));
        Object resolvedNodes = ((IFn) availableNodes.getRawRoot()).invoke(db, patch_group_id,
                ((IFn) getPinnedNodes.getRawRoot()).invoke(patchGroup), ruleNodes);
        Object currentNodes = ((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, patch_group_id);
        IFn difference = (IFn) differenceFn.getRawRoot();
        // Two set differences run in opposite directions. For example, resolved #{a b} against
        // current #{b c} gives :added-nodes #{a} and :removed-nodes #{c}; a node present in both
        // sets appears in neither result.
        return RT.mapUniqueKeys(addedNodes, difference.invoke(resolvedNodes, currentNodes),
                removedNodes, difference.invoke(currentNodes, resolvedNodes));
    }

    public Object invoke(Object db, Object patch_group_id, Object http_client, Object classifier_url, Object pdb_url) {
        return invokeStatic(db, patch_group_id, http_client, classifier_url, pdb_url);
    }
}
