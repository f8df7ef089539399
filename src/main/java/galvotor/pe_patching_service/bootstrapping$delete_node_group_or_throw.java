/*
 * Deletes a node group from the classifier and turns an invalid status into an exception, so a
 * normal return means the delete status was valid.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$delete_node_group_or_throw extends AFunction {
    public static final Var deleteNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");
    public static final Keyword status = RT.keyword(null, "status");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object node_group_id) {
        Object deleteStatus = ((IFn) deleteNodeGroup.getRawRoot()).invoke(classifier_url, http_client, node_group_id);
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(deleteStatus))) {
            // The ex-info data carries the group id and the raw status, so a handler can tell
            // which group failed and with what status.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(
                    "Could not delete node group " + node_group_id + " from the classifier",
                    RT.mapUniqueKeys(nodeGroupId, node_group_id, status, deleteStatus));
        }
        // On success the status itself is returned.
        return deleteStatus;
    }
    public Object invoke(Object http_client, Object classifier_url, Object node_group_id) {
        return invokeStatic(http_client, classifier_url, node_group_id);
    }
}
