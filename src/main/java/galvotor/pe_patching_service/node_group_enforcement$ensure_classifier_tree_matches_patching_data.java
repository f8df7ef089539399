/*
 * Reconciles the classifier's child node groups with the patch groups stored in the database. Each
 * child group is first indexed by :id in unclaimed. Each patch group that has a node_group_id then
 * claims its group: a group that is found is corrected to match, and a group that is absent is
 * re-created. The groups still unclaimed at the end, except the previously-managed-nodes group, go
 * to remove-unknown-node-group. Returns null.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.HashMap;
import java.util.Map;

public final class node_group_enforcement$ensure_classifier_tree_matches_patching_data extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var getPatchGroups = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-groups");
    public static final Keyword nodeGroupIdKw = RT.keyword(null, "node_group_id");
    public static final Var ensureNodeGroupMatchesPatchGroup = RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-node-group-matches-patch-group");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var createMissingNodeGroup = RT.var("galvotor.pe-patching-service.node-group-enforcement", "create-missing-node-group");
    public static final Var previouslyManagedNodesGroupId = RT.var("galvotor.pe-patching-service.node-groups", "previously-managed-nodes-group-id");
    public static final Var removeUnknownNodeGroup = RT.var("galvotor.pe-patching-service.node-group-enforcement", "remove-unknown-node-group");
    public static final Var union = RT.var("clojure.set", "union");
    public static final Var set = RT.var("clojure.core", "set");
    public static final Keyword nodeList = RT.keyword(null, "node_list");

    public static Object invokeStatic(Object node_groups, Object db, Object classifier_url, Object client, Object pdb_url) {
        // unclaimed maps each child group's id to the group. If two groups share an id, the later
        // one replaces the earlier.
        Map<Object, Object> unclaimed = new HashMap<>();
        for (ISeq groups = RT.seq(node_groups); groups != null; groups = groups.next()) {
            unclaimed.put(RT.get(groups.first(), id), groups.first());
        }
        // Patch groups are read from the database once, and processed in the order
        // get-patch-groups returns them.
        for (ISeq patchGroups = RT.seq(((IFn) getPatchGroups.getRawRoot()).invoke(db)); patchGroups != null; patchGroups = patchGroups.next()) {
            Object patchGroup = patchGroups.first();
            Object nodeGroupId = RT.get(patchGroup, nodeGroupIdKw);
            // A patch group without a node group id neither claims nor creates anything.
            if (nodeGroupId == null) {
                continue;
            }
            // The lookup key is the id's toString. remove both finds the group and claims it,
            // which keeps that group out of the deletion loop below.
            Object nodeGroup = unclaimed.remove(nodeGroupId.toString());
            // The nodes passed on are the stored resolved nodes joined with the patch group's
            // node_list as a set. For example, resolved {a} and node_list [b a] give {a b}.
            if (nodeGroup != null) {
                // pinned nodes stand in the node group before the group's first resolution
                ((IFn) ensureNodeGroupMatchesPatchGroup.getRawRoot()).invoke(nodeGroup, patchGroup, classifier_url, client,
                        ((IFn) union.getRawRoot()).invoke(((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, RT.get(patchGroup, id)),
                                ((IFn) set.getRawRoot()).invoke(RT.get(patchGroup, nodeList))));
            } else {
                ((IFn) createMissingNodeGroup.getRawRoot()).invoke(patchGroup, classifier_url, client, pdb_url, db);
            }
        }
        // The previously-managed-nodes group is taken out of unclaimed just before deletion, so it
        // survives even though no patch group claims it.
        unclaimed.remove(previouslyManagedNodesGroupId.getRawRoot());
        // Deletion runs only after every patch group has been processed, so no claimed group is
        // removed. The order of removal follows the HashMap and is unspecified.
        for (Object nodeGroup : unclaimed.values()) {
            ((IFn) removeUnknownNodeGroup.getRawRoot()).invoke(nodeGroup, classifier_url, client);
        }
        return null;
    }

    public Object invoke(Object node_groups, Object db, Object classifier_url, Object client, Object pdb_url) {
        return invokeStatic(node_groups, db, classifier_url, client, pdb_url);
    }
}
