/*
 * Deletes a classifier node group by sending DELETE to the group path plus "/" plus the id, and
 * returns the response status. Exceptions from the client are caught, so a failed request is
 * logged and the method returns nil instead of throwing.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$delete_node_group extends AFunction {
    public static final Var delete = RT.var("galvotor.http.client.sync", "delete");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword errorKw = RT.keyword(null, "error");

    public static Object invokeStatic(Object classifier_server, Object http_client, Object node_group_id) {
        Object response = null;
        // Keeps a caught exception so it can be passed to the failure log along with the message.
        Exception failure = null;
        try {
            response = ((IFn) delete.getRawRoot()).invoke(http_client,
                    "" + classifier_server + classifierGroupPath.getRawRoot() + "/" + node_group_id, PersistentArrayMap.EMPTY);
        } catch (Exception e) {
            failure = e;
        }
        // After an exception, response is null and RT.get returns nil, so status is nil.
        Object status = RT.get(response, statusKw);
        // A failure is logged when there is no status or when valid-status? returns a falsy value
        // for it.
        if (status == null || !RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            node_groups$get_group.logFailure(errorKw, failure, "Could not delete node group " + node_group_id, response);
        }
        // The status is returned even when invalid, so callers must check it themselves; nil means
        // the request itself failed.
        return status;
    }

    public Object invoke(Object classifier_server, Object http_client, Object node_group_id) {
        return invokeStatic(classifier_server, http_client, node_group_id);
    }
}
