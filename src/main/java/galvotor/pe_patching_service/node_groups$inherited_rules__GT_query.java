/*
 * Asks the classifier to translate a group's rules with a GET of the group path plus "/rules", and
 * returns the :nodes_query_format entry under :translated, which get-conflicting-nodes sends on as
 * a query. The result is nil when the request is refused (logged as a warning) or when either key
 * is absent, because RT.get on nil gives nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$inherited_rules__GT_query extends AFunction {
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Keyword translatedKw = RT.keyword(null, "translated");
    public static final Keyword nodesQueryFormatKw = RT.keyword(null, "nodes_query_format");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object group_id) {
        return RT.get(RT.get(node_groups$get_group.getJson(http_client, "" + classifier_url + classifierGroupPath.getRawRoot() + "/"
                + group_id + "/rules", null, "Could not translate the rules of node group " + group_id), translatedKw), nodesQueryFormatKw);
    }

    public Object invoke(Object http_client, Object classifier_url, Object group_id) {
        return invokeStatic(http_client, classifier_url, group_id);
    }
}
