/*
 * Creates a classifier node group for a patch group. The group body holds the name, a fixed parent
 * id and description, a rule built from the node list, and the pe_patch class with its patch_group
 * parameter. The body is POSTed as JSON to the classifier group path. The new group's id is then
 * taken from the last segment of the Location header in a 303 response. Any other outcome is
 * logged at error through node_groups$get_group.logFailure and yields nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class node_groups$create_node_group extends AFunction {
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var jsonContentTypeHeader = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Var nodeListToRule = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Var parentId = RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
    public static final Var nodeGroupDescription = RT.var("galvotor.pe-patching-service.node-groups", "node-group-description");
    public static final Keyword headersKw = RT.keyword(null, "headers");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword errorKw = RT.keyword(null, "error");
    public static final Keyword nameKw = RT.keyword(null, "name");
    public static final Keyword parentKw = RT.keyword(null, "parent");
    public static final Keyword descriptionKw = RT.keyword(null, "description");
    public static final Keyword ruleKw = RT.keyword(null, "rule");
    public static final Keyword classesKw = RT.keyword(null, "classes");
    public static final Keyword pePatchKw = RT.keyword(null, "pe_patch");
    public static final Keyword patchGroupKw = RT.keyword(null, "patch_group");

    // Sends body as JSON to url with the client's post or put.
    public static Object sendJson(Object method, Object http_client, String url, Object body) {
        return ((IFn) method).invoke(http_client, url, RT.mapUniqueKeys(headersKw,
                RT.map("Content-Type", jsonContentTypeHeader.getRawRoot()), bodyKw, ((IFn) generateString.getRawRoot()).invoke(body)));
    }

    public static Object invokeStatic(Object classifier_server, Object http_certified_async_client, Object patch_group_id,
                                      Object patch_group_name, Object node_list) {
        // patch_group_name serves as both the node group name and the class's patch_group
        // parameter. patch_group_id appears only in the failure message.
        Object group = RT.mapUniqueKeys(nameKw, patch_group_name, parentKw, parentId.getRawRoot(),
                descriptionKw, nodeGroupDescription.getRawRoot(), ruleKw, ((IFn) nodeListToRule.getRawRoot()).invoke(node_list),
                classesKw, RT.mapUniqueKeys(pePatchKw, RT.mapUniqueKeys(patchGroupKw, patch_group_name)));
        Object response = sendJson(post.getRawRoot(), http_certified_async_client,
                "" + classifier_server + classifierGroupPath.getRawRoot(), group);
        // The header is looked up with the exact string key "location", so a header map that uses
        // another case or keyword keys misses it.
        String location = (String) RT.get(RT.get(response, headersKw), "location");
        // Both the 303 status and the location header are required. A 201 carrying a location
        // still counts as a failure.
        if (Util.equiv(RT.get(response, statusKw), 303L) && location != null) {
            // For "/groups/abc-123" the id is "abc-123". A location with no slash gives
            // lastIndexOf -1, so the whole string is returned.
            return location.substring(location.lastIndexOf('/') + 1);
        }
        // No exception is passed to the logger here, only the message and the full response.
        node_groups$get_group.logFailure(errorKw, null, "Could not create the node group of patch group " + patch_group_id, response);
        return null;
    }

    public Object invoke(Object classifier_server, Object http_certified_async_client, Object patch_group_id,
                         Object patch_group_name, Object node_list) {
        return invokeStatic(classifier_server, http_certified_async_client, patch_group_id, patch_group_name, node_list);
    }
}
