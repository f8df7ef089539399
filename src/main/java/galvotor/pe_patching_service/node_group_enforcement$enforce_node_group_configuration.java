/*
 * Runs the full enforcement pass over the patching node groups. It reads the children of the group
 * named by pe-patch-management-node-group-id from the classifier and reconciles them with the
 * stored patch groups. It then updates the group for previously managed nodes from the removed
 * nodes. Any Exception in these steps is logged at error level instead of being thrown, and the
 * caller then receives the log call's return value.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$enforce_node_group_configuration extends AFunction {
    public static final Var getGroupChildren = RT.var("galvotor.pe-patching-service.node-groups", "get-group-children");
    public static final Var pePatchManagementNodeGroupId = RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
    public static final Var ensureClassifierTreeMatchesPatchingData = RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-classifier-tree-matches-patching-data");
    public static final Keyword children = RT.keyword(null, "children");
    public static final Var ensurePreviouslyManagedNodesGroupState = RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-previously-managed-nodes-group-state");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword error = RT.keyword(null, "error");

    public static Object invokeStatic(Object db, Object classifier_url, Object client, Object pdb_url) {
        try {
            // get-group-children is asked for the tree rooted at the configured group id. Only the
            // first element's :children are used, so an empty result passes null children on.
            Object tree = ((IFn) getGroupChildren.getRawRoot()).invoke(client, classifier_url, pePatchManagementNodeGroupId.getRawRoot());
            ((IFn) ensureClassifierTreeMatchesPatchingData.getRawRoot()).invoke(RT.get(RT.first(tree), children), db, classifier_url, client, pdb_url);
            // This runs only if the tree check returned normally, and its result becomes the
            // return value.
            return ((IFn) ensurePreviouslyManagedNodesGroupState.getRawRoot()).invoke(db, classifier_url, client);
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates. The exception object is
            // passed to the logger together with the message.
            return ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                    "galvotor.pe-patching-service.node-group-enforcement"), error, e,
                    "Could not enforce the configuration of the patching node groups");
        }
    }

    public Object invoke(Object db, Object classifier_url, Object client, Object pdb_url) {
        return invokeStatic(db, classifier_url, client, pdb_url);
    }
}
