/*
 * Migrates the patch management node group tree into patch groups once. After the database check,
 * it fetches the management group and its descendants, finds the patch group values declared by
 * exactly one rule group, and then processes each direct child subtree in turn. A set of nodes
 * already placed in a patch group is passed through the subtrees so later groups skip those nodes.
 * The migration is recorded only after every subtree has been processed.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$bootstrap_patching_node_group_tree extends AFunction {
    public static final Var alreadyRun = RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrapping-already-run?");
    public static final Var getGroupChildren = RT.var("galvotor.pe-patching-service.node-groups", "get-group-children");
    public static final Var patchManagementGroupId = RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
    public static final Var findUniquePatchGroups = RT.var("galvotor.pe-patching-service.bootstrapping", "find-unique-patch-groups");
    public static final Var buildTree = RT.var("galvotor.pe-patching-service.bootstrapping", "build-tree-with-inheritance");
    public static final Var processTree = RT.var("galvotor.pe-patching-service.bootstrapping", "process-tree");
    public static final Var recordMigration = RT.var("galvotor.pe-patching-service.bootstrapping", "record-patching-node-group-tree-migration");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Keyword children = RT.keyword(null, "children");

    public static Object invokeStatic(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn) {
        // When the migration is already recorded, only an info line is logged and its result
        // returned.
        if (RT.booleanCast(((IFn) alreadyRun.getRawRoot()).invoke(db))) {
            return ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.get(),
                    "galvotor.pe-patching-service.bootstrapping"), info, null,
                    "The patching node group tree was migrated already; skipping the migration");
        }
        // The first element of the returned sequence is taken as the management group itself, and
        // its :children are the subtrees to migrate.
        Object groupAndDescendents = ((IFn) getGroupChildren.getRawRoot()).invoke(http_client, classifier_url,
                patchManagementGroupId.getRawRoot());
        // Unique values are computed over the whole tree before any group is processed, so every
        // subtree sees the same map.
        Object uniquePatchGroups = ((IFn) findUniquePatchGroups.getRawRoot()).invoke(groupAndDescendents);
        // This set starts empty and is replaced by each process-tree result.
        Object usedNodes = PersistentHashSet.EMPTY;
        for (ISeq child = RT.seq(RT.get(RT.first(groupAndDescendents), children)); child != null; child = child.next()) {
            // Each child is first rebuilt with its inherited classification and then processed,
            // and the returned node set replaces usedNodes. Because of this, child order decides
            // which group claims a node that several rules match.
            usedNodes = ((IFn) processTree.getRawRoot()).invoke(http_client, db, classifier_url, pdb_url, report_activity_fn,
                    ((IFn) buildTree.getRawRoot()).invoke(http_client, classifier_url, child.first()), usedNodes, uniquePatchGroups);
        }
        // If any subtree throws, this line is not reached and the migration runs again next time.
        return ((IFn) recordMigration.getRawRoot()).invoke(db);
    }
    public Object invoke(Object http_client, Object db, Object classifier_url, Object pdb_url, Object report_activity_fn) {
        return invokeStatic(http_client, db, classifier_url, pdb_url, report_activity_fn);
    }
}
