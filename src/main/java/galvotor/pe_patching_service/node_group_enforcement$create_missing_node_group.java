/*
 * Re-creates the classifier node group of a patch group whose node group is missing, then records
 * the new id on the patch group. It asks get-resolved-nodes-to-update for pending additions and
 * removals and applies them to the nodes stored as currently resolved. It logs at info level, then
 * creates the group from the sorted result. Only when creation yields an id is
 * update-patch-group-node-group-id! called. That update's result is returned, and null is returned
 * otherwise.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$create_missing_node_group extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var getResolvedNodesToUpdate = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-resolved-nodes-to-update");
    public static final Var difference = RT.var("clojure.set", "difference");
    public static final Var union = RT.var("clojure.set", "union");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Keyword addedNodes = RT.keyword(null, "added-nodes");
    public static final Keyword removedNodes = RT.keyword(null, "removed-nodes");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Keyword nameKw = RT.keyword(null, "name");
    public static final Var createNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var updatePatchGroupNodeGroupId = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!");

    public static Object invokeStatic(Object patch_group, Object classifier_url, Object client, Object pdb_url, Object db) {
        Object patchGroupId = RT.get(patch_group, id);
        // changes is read for :added-nodes and :removed-nodes. A key that is absent reads as null.
        Object changes = ((IFn) getResolvedNodesToUpdate.getRawRoot()).invoke(db, patchGroupId, client, classifier_url, pdb_url);
        // Union comes before difference. With current {a b}, added {c} and removed {b}, the result
        // is {a c}. A node listed as both added and removed ends up absent.
        Object nodes = ((IFn) difference.getRawRoot()).invoke(((IFn) union.getRawRoot()).invoke(
                ((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, patchGroupId), RT.get(changes, addedNodes)), RT.get(changes, removedNodes));
        // The patch group's name goes into the log message and is also passed to
        // create-node-group.
        Object name = RT.get(patch_group, nameKw);
        ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), info, null,
                "Re-creating the missing node group of patch group " + name);
        // sort hands the classifier call a stable order. For example, the set {c a} is passed as
        // (a c).
        Object nodeGroupId = ((IFn) createNodeGroup.getRawRoot()).invoke(classifier_url, client, patchGroupId, name,
                ((IFn) sort.getRawRoot()).invoke(nodes));
        // A null id from create-node-group leaves the stored patch group untouched and returns
        // null.
        return nodeGroupId == null ? null : ((IFn) updatePatchGroupNodeGroupId.getRawRoot()).invoke(db, patchGroupId, nodeGroupId);
    }

    public Object invoke(Object patch_group, Object classifier_url, Object client, Object pdb_url, Object db) {
        return invokeStatic(patch_group, classifier_url, client, pdb_url, db);
    }
}
