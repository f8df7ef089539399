/*
 * Overwrites the previously-managed-nodes group in the classifier with a PUT of the
 * deleted-nodes-node-group map, optionally with a :rule built from node_list, and returns the HTTP
 * status. A status that fails valid-status? is logged as a warning with the status and body but
 * not thrown, so callers must check the returned status. The two-argument form passes a nil
 * node_list, so the group goes out with its own rule unchanged.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$update_deleted_node_group extends AFunction {
    public static final Var put = RT.var("galvotor.http.client.sync", "put");
    public static final Var nodeListToRule = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Var deletedNodesNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "deleted-nodes-node-group");
    public static final Var groupId = RT.var("galvotor.pe-patching-service.node-groups", "previously-managed-nodes-group-id");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword ruleKw = RT.keyword(null, "rule");
    public static final Keyword warnKw = RT.keyword(null, "warn");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object node_list) {
        Object group = deletedNodesNodeGroup.getRawRoot();
        // Only nil skips the rule; an empty node_list is non-nil and still has its rule built by
        // node-list->rule.
        if (node_list != null) {
            group = RT.assoc(group, ruleKw, ((IFn) nodeListToRule.getRawRoot()).invoke(node_list));
        }
        Object response = node_groups$create_node_group.sendJson(put.getRawRoot(), http_client,
                "" + classifier_url + classifierGroupPath.getRawRoot() + "/" + groupId.getRawRoot(), group);
        Object status = RT.get(response, statusKw);
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            node_groups$get_group.logFailure(warnKw, null, "Could not update the node group " + groupId.getRawRoot(), response);
        }
        return status;
    }

    public static Object invokeStatic(Object http_client, Object classifier_url) {
        return invokeStatic(http_client, classifier_url, null);
    }

    public Object invoke(Object http_client, Object classifier_url, Object node_list) {
        return invokeStatic(http_client, classifier_url, node_list);
    }

    public Object invoke(Object http_client, Object classifier_url) {
        return invokeStatic(http_client, classifier_url);
    }
}
