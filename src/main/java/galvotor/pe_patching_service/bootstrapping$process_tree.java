/*
 * Walks a node-group tree depth first, handling every child subtree before the node that holds it.
 * Each child goes through a recursive call via the process-tree var. After all children are done,
 * the node itself is passed to process-existing-node-patch-group. The used-nodes value is threaded
 * through the calls, so each call receives what the previous call returned.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$process_tree extends AFunction {
    public static final Var processTree = RT.var("galvotor.pe-patching-service.bootstrapping", "process-tree");
    public static final Var processExisting = RT.var("galvotor.pe-patching-service.bootstrapping", "process-existing-node-patch-group");
    public static final Keyword children = RT.keyword(null, "children");

    public static Object invokeStatic(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn,
                                      Object tree_with_inheritance, Object used_nodes, Object unique_patch_groups) {
        // used starts as the caller's value and is replaced by each child's result, so a later
        // sibling sees whatever an earlier sibling's subtree returned.
        Object used = used_nodes;
        // A missing or empty :children makes RT.seq return null, so a leaf skips the loop and goes
        // straight to process-existing-node-patch-group.
        for (ISeq child = RT.seq(RT.get(tree_with_inheritance, children)); child != null; child = child.next()) {
            used = ((IFn) processTree.getRawRoot()).invoke(http_client, db, classifier_url, pdb_url, report_activity_fn,
                    child.first(), used, unique_patch_groups);
        }
        // The node is handled only after its whole subtree. For a root with children A and B, the
        // order is A's subtree, then B's subtree, then the root, and the root's call gives the
        // final result.
        return ((IFn) processExisting.getRawRoot()).invoke(http_client, db, classifier_url, pdb_url, report_activity_fn,
                tree_with_inheritance, used, unique_patch_groups);
    }
    public Object invoke(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn,
                         Object tree_with_inheritance, Object used_nodes, Object unique_patch_groups) {
        return invokeStatic(http_client, db, classifier_url, pdb_url, report_activity_fn, tree_with_inheritance, used_nodes,
                unique_patch_groups);
    }
}
