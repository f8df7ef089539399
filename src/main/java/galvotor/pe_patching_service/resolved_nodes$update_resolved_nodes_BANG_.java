/*
 * Brings one patch group's resolved nodes up to date and passes the change on. It computes the
 * added and removed sets with get-resolved-nodes-to-update, deletes the removed rows, inserts the
 * added ones and marks the group resolved. Only after that, and only if anything changed, does it
 * rewrite the group's node-group rule in the classifier and report the change through the activity
 * function.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$update_resolved_nodes_BANG_ extends AFunction {
    public static final Var getResolvedNodesToUpdate = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-resolved-nodes-to-update");
    public static final Keyword addedNodesKw = RT.keyword(null, "added-nodes");
    public static final Keyword removedNodesKw = RT.keyword(null, "removed-nodes");
    public static final Var removeResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var addResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "add-resolved-nodes!");
    public static final Var markPatchGroupResolved = RT.var("galvotor.pe-patching-service.resolved-nodes", "mark-patch-group-resolved!");
    public static final Var updateNodeGroups = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-groups!");
    public static final Var reportResolvedNodesActivity = RT.var("galvotor.pe-patching-service.activity", "report-resolved-nodes-activity!");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object db, Object patch_group_id,
                                      Object http_client, Object classifier_url, Object pdb_url) {
        // This changes map supplies both sets here and is also the value that is reported and
        // returned.
        Object changes = ((IFn) getResolvedNodesToUpdate.getRawRoot()).invoke(db, patch_group_id, http_client, classifier_url, pdb_url);
        Object addedNodes = RT.get(changes, addedNodesKw);
        Object removedNodes = RT.get(changes, removedNodesKw);
        ((IFn) removeResolvedNodes.getRawRoot()).invoke(db, removedNodes);
        ((IFn) addResolvedNodes.getRawRoot()).invoke(db, addedNodes, patch_group_id);
        ((IFn) markPatchGroupResolved.getRawRoot()).invoke(db, patch_group_id);
        // The resolution mark is written even when nothing changed. The classifier update and the
        // activity report run only when at least one set is non-empty, because RT.seq of an empty
        // or nil set is null. The database writes come first, so a classifier refusal throws after
        // they are done, and the report is then skipped.
        if (RT.seq(addedNodes) != null || RT.seq(removedNodes) != null) {
            ((IFn) updateNodeGroups.getRawRoot()).invoke(db, RT.vector(patch_group_id), http_client, classifier_url);
            ((IFn) reportResolvedNodesActivity.getRawRoot()).invoke(report_activity_fn, user, changes);
        }
        return changes;
    }

    public Object invoke(Object report_activity_fn, Object user, Object db, Object patch_group_id,
                         Object http_client, Object classifier_url, Object pdb_url) {
        return invokeStatic(report_activity_fn, user, db, patch_group_id, http_client, classifier_url, pdb_url);
    }
}
