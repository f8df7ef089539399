/*
 * Reads the removed nodes from the database, sorts them, and passes them to
 * update-deleted-node-group together with the HTTP client and the classifier URL. The result of
 * that call is returned.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$ensure_previously_managed_nodes_group_state extends AFunction {
    public static final Var updateDeletedNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "update-deleted-node-group");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var getRemovedNodes = RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");

    public static Object invokeStatic(Object db, Object classifier_url, Object http_client) {
        // RT.seq turns an empty sorted result into null. So when no nodes were removed,
        // update-deleted-node-group receives null rather than an empty sequence.
        Object removedNodes = RT.seq(((IFn) sort.getRawRoot()).invoke(((IFn) getRemovedNodes.getRawRoot()).invoke(db)));
        return ((IFn) updateDeletedNodeGroup.getRawRoot()).invoke(http_client, classifier_url, removedNodes);
    }

    public Object invoke(Object db, Object classifier_url, Object http_client) {
        return invokeStatic(db, classifier_url, http_client);
    }
}
