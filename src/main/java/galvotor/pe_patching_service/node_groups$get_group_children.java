/*
 * Fetches a parent group with its descendants from the group-children endpoint through getJson,
 * and returns the parsed answer only when its first group has a non-empty :children list, and nil
 * otherwise.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class node_groups$get_group_children extends AFunction {
    public static final Keyword childrenKw = RT.keyword(null, "children");

    // The classifier's answer: [group] with its descendants under :children.
    public static Object invokeStatic(Object http_client, Object classifier_url, Object parent_group_id) {
        Object groups = node_groups$get_group.getJson(http_client, classifier_url + "/v1/group-children/" + parent_group_id, null,
                "Could not get the children of node group " + parent_group_id);
        // RT.seq of an empty list is nil, so a parent with no children gives nil just as a refused
        // request does, and callers cannot tell the two apart.
        return RT.seq(RT.get(RT.first(groups), childrenKw)) == null ? null : groups;
    }

    public Object invoke(Object http_client, Object classifier_url, Object parent_group_id) {
        return invokeStatic(http_client, classifier_url, parent_group_id);
    }
}
