/*
 * Converts one classifier node group into a patch group and then removes the node group. Nodes
 * matched by the group's inherited rules that no earlier group claimed become the new patch
 * group's nodes. For those nodes it creates blackout windows, a classifier node group, a patch
 * group row, resolved nodes and an activity record. The node group is deleted from the classifier
 * whether or not a patch group was made, and the returned set of claimed nodes feeds the next
 * call.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.UUID;

public final class bootstrapping$process_existing_node_patch_group extends AFunction {
    public static final Var inheritedRulesToQuery = RT.var("galvotor.pe-patching-service.node-groups", "inherited-rules->query");
    public static final Var queryPdbForNodes = RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
    public static final Var createNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
    public static final Var sanitizeName = RT.var("galvotor.pe-patching-service.patch-groups", "sanitize-patch-group-name");
    public static final Var createPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "create-patch-group!");
    public static final Var updateResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-resolved-nodes!");
    public static final Var reportPatchGroupActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-group-activity!");
    public static final Var nodeListToRule = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var patchingServiceUser = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Var processBlackoutWindows = RT.var("galvotor.pe-patching-service.bootstrapping", "process-blackout-windows-for-group");
    public static final Var createBlackoutWindows = RT.var("galvotor.pe-patching-service.bootstrapping",
            "create-blackout-windows-from-standard-patching-group-windows");
    public static final Var logExtraClassification = RT.var("galvotor.pe-patching-service.bootstrapping", "log-extra-classification");
    public static final Var deleteNodeGroupOrThrow = RT.var("galvotor.pe-patching-service.bootstrapping", "delete-node-group-or-throw");
    public static final Var into = RT.var("clojure.core", "into");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Keyword inherited = RT.keyword(null, "inherited");
    public static final Keyword classes = RT.keyword(null, "classes");
    public static final Keyword configData = RT.keyword(null, "config_data");
    public static final Keyword pePatch = RT.keyword(null, "pe_patch");
    public static final Keyword patchGroupParam = RT.keyword(null, "patch_group");
    public static final Keyword nodeGroupName = RT.keyword(null, "node-group-name");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword nodeGroupId = RT.keyword(null, "node_group_id");
    public static final Keyword patchGroup = RT.keyword(null, "patch-group");
    public static final Keyword blackoutWindows = RT.keyword(null, "blackout-windows");

    public static Object invokeStatic(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn,
                                      Object node_group, Object used_nodes, Object unique_patch_groups) {
        Object groupId = RT.get(node_group, id);
        PersistentVector unmanaged = PersistentVector.EMPTY;
        // Only groups with a rule are queried, so a group without one yields no unmanaged nodes
        // and is only deleted.
        if (RT.get(node_group, rule) != null) {
            Object query = ((IFn) inheritedRulesToQuery.getRawRoot()).invoke(http_client, classifier_url, groupId);
            // The inherited rules become a query run against pdb_url. Each returned node that is
            // not in used_nodes is kept, in result order.
            for (ISeq nodes = RT.seq(((IFn) queryPdbForNodes.getRawRoot()).invoke(http_client, pdb_url, query)); nodes != null; nodes = nodes.next()) {
                if (!((IPersistentSet) used_nodes).contains(nodes.first())) unmanaged = unmanaged.cons(nodes.first());
            }
        }
        Object used = used_nodes;
        // With no unmanaged nodes no patch group is created, and used_nodes is returned unchanged.
        if (unmanaged.count() > 0) {
            Object group = RT.get(node_group, inherited);
            // As in analyze-group, the class parameter takes precedence over config data, but here
            // it is read from the inherited classification.
            Object patchGroupValue = RT.get(RT.get(RT.get(group, classes), pePatch), patchGroupParam);
            if (patchGroupValue == null) patchGroupValue = RT.get(RT.get(RT.get(group, configData), pePatch), patchGroupParam);
            // The patch group value becomes the name only when unique_patch_groups maps it to this
            // group's id, and otherwise the node group's own name is used. For example, "web"
            // mapped to this id gives "web", while a value shared by two groups falls back to the
            // group name. Either choice passes through sanitize-patch-group-name.
            Object patchGroupName = ((IFn) sanitizeName.getRawRoot()).invoke(
                    groupId.equals(RT.get(unique_patch_groups, patchGroupValue)) ? patchGroupValue : RT.get(node_group, name));
            PersistentVector windows = PersistentVector.EMPTY;
            // Each window is tagged with the node group name so that its created name reads group
            // - window.
            for (ISeq found = RT.seq(((IFn) processBlackoutWindows.getRawRoot()).invoke(node_group)); found != null; found = found.next()) {
                windows = windows.cons(RT.assoc(found.first(), nodeGroupName, RT.get(node_group, name)));
            }
            // Only ids created under this group's id are kept. Windows whose node-group-id
            // differs, or no windows at all, give an empty vector.
            Object windowIds = RT.get(((IFn) createBlackoutWindows.getRawRoot()).invoke(db, windows, report_activity_fn), groupId,
                    PersistentVector.EMPTY);
            // When earlier groups have claimed nodes, the rule is narrowed to exclude them. For
            // example, rule R with used nodes {a b} becomes ["and" R ["not" <rule for a and b>]],
            // while an empty used set keeps R as it is.
            Object patchGroupRule = RT.count(used_nodes) == 0 ? RT.get(node_group, rule)
                    : RT.vector("and", RT.get(node_group, rule), RT.vector("not", ((IFn) nodeListToRule.getRawRoot()).invoke(used_nodes)));
            UUID patchGroupId = UUID.randomUUID();
            // The classifier call gets the new id, the name and the unmanaged nodes. Its returned
            // id string is parsed with UUID.fromString for node_group_id, so it must be a valid
            // UUID string.
            Object classifierGroupId = ((IFn) createNodeGroup.getRawRoot()).invoke(classifier_url, http_client, patchGroupId,
                    patchGroupName, unmanaged);
            ((IFn) createPatchGroup.getRawRoot()).invoke(db, RT.mapUniqueKeys(
                    patchGroup, RT.mapUniqueKeys(id, patchGroupId, name, patchGroupName, description, RT.get(node_group, description),
                            state, "ready", rule, patchGroupRule, nodeGroupId, UUID.fromString((String) classifierGroupId)),
                    blackoutWindows, windowIds));
            // Resolved nodes are updated after the patch group row exists, and then the create
            // activity is reported, both as the patching service user.
            Object user = patchingServiceUser.getRawRoot();
            ((IFn) updateResolvedNodes.getRawRoot()).invoke(report_activity_fn, user, db, patchGroupId, http_client, classifier_url, pdb_url);
            ((IFn) reportPatchGroupActivity.getRawRoot()).invoke(report_activity_fn, user, patchGroupId, patchGroupName, "create");
            // The new nodes join used_nodes so that later groups exclude them.
            used = ((IFn) into.getRawRoot()).invoke(used_nodes, unmanaged);
        }
        ((IFn) logExtraClassification.getRawRoot()).invoke(node_group);
        ((IFn) deleteNodeGroupOrThrow.getRawRoot()).invoke(http_client, classifier_url, groupId);
        return used;
    }
    public Object invoke(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn,
                         Object node_group, Object used_nodes, Object unique_patch_groups) {
        return invokeStatic(http_client, db, classifier_url, pdb_url, report_activity_fn, node_group, used_nodes, unique_patch_groups);
    }
}
