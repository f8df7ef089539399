/*
 * Installs update-node-group! into its var and defines what it does: it POSTs a JSON-encoded
 * change map to the classifier URL for one node group and returns the response only when its
 * status passes valid-status?. Calling the outer invokeStatic sets the var's arglists metadata and
 * then binds a new instance as the var's root, so every later caller that dereferences the var
 * gets this function. A refusal surfaces as an ex-info exception, not as a return value.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$fn__36623 extends AFunction {
    public static final Var updateNodeGroup = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-group!");
    public static final Object meta = RT.readString("{:arglists ([http-client classifier-url node-group-id changes])}");

    public static final class update_node_group_BANG___36625 extends AFunction {
        public static final Var post = RT.var("galvotor.http.client.sync", "post");
        public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
        public static final Keyword headers = RT.keyword(null, "headers");
        public static final Var jsonContentTypeHeader = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
        public static final Keyword body = RT.keyword(null, "body");
        public static final Var generateString = RT.var("cheshire.core", "generate-string");
        public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
        public static final Keyword statusKw = RT.keyword(null, "status");
        public static final Var exInfo = RT.var("clojure.core", "ex-info");
        public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");

        public static Object invokeStatic(Object http_client, Object classifier_url, Object node_group_id, Object changes) {
            String url = String.valueOf(classifier_url) + classifierGroupPath.getRawRoot() + "/" + node_group_id;
            // The request map carries a Content-Type header and a body that cheshire has already
            // turned into a JSON string, so the client sends text rather than a Clojure map.
            Object response = ((IFn) post.getRawRoot()).invoke(http_client, url, RT.mapUniqueKeys(
                    headers, RT.map("Content-Type", jsonContentTypeHeader.getRawRoot()), body, ((IFn) generateString.getRawRoot()).invoke(changes)));
            Object status = RT.get(response, statusKw);
            // Only a truthy result from valid-status? returns the response; nil or false falls
            // through to the throw.
            if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
                return response;
            }
            // The ex-info data keeps the node group id, the status and the response body, so
            // callers can report why the classifier refused. The cast holds because ex-info
            // returns an ExceptionInfo, which is a RuntimeException.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("The classifier refused to update node group " + node_group_id,
                    RT.mapUniqueKeys(nodeGroupId, node_group_id, statusKw, status, body, RT.get(response, body)));
        }

        public Object invoke(Object http_client, Object classifier_url, Object node_group_id, Object changes) {
            return invokeStatic(http_client, classifier_url, node_group_id, changes);
        }
    }

    public static Object invokeStatic() {
        // Metadata is set before the root is bound, so the var already carries its arglists by the
        // time it becomes callable.
        updateNodeGroup.setMeta((IPersistentMap) meta);
        updateNodeGroup.bindRoot(new update_node_group_BANG___36625());
        return updateNodeGroup;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
