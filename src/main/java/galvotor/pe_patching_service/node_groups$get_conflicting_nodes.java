/*
 * Works out which of node_list a single node group's rules match, as a map of :node-group-id,
 * :node-group-name and :nodes, or nil. The group's inherited rules become a query through
 * inherited-rules->query, query-pdb-for-nodes runs it, and the answer is intersected with
 * node_list in node_list's order. Any exception is logged at error level and turns into nil, so
 * one failing group does not stop the caller's loop over the children.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$get_conflicting_nodes extends AFunction {
    public static final Var inheritedRulesToQuery = RT.var("galvotor.pe-patching-service.node-groups", "inherited-rules->query");
    public static final Var queryPdbForNodes = RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
    public static final Keyword idKw = RT.keyword(null, "id");
    public static final Keyword nameKw = RT.keyword(null, "name");
    public static final Keyword nodeGroupIdKw = RT.keyword(null, "node-group-id");
    public static final Keyword nodeGroupNameKw = RT.keyword(null, "node-group-name");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Keyword errorKw = RT.keyword(null, "error");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object pdb_url, Object node_list, Object node_group) {
        Object groupId = RT.get(node_group, idKw);
        try {
            Object query = ((IFn) inheritedRulesToQuery.getRawRoot()).invoke(http_client, classifier_url, groupId);
            // A nil query means the classifier refused the rules request (already logged by
            // getJson) or gave no translated query; no request is then sent to pdb.
            if (query == null) {
                return null;
            }
            // A set gives a cheap membership test for each requested node; repeated certnames in
            // the answer collapse.
            PersistentHashSet groupNodes = PersistentHashSet.create(RT.seq(
                    ((IFn) queryPdbForNodes.getRawRoot()).invoke(http_client, pdb_url, query)));
            PersistentVector conflicting = PersistentVector.EMPTY;
            for (ISeq nodes = RT.seq(node_list); nodes != null; nodes = nodes.next()) {
                // Repeats in node_list are kept: node_list ["a" "b" "a"] against group nodes
                // #{"a"} gives ["a" "a"].
                if (groupNodes.contains(nodes.first())) {
                    conflicting = conflicting.cons(nodes.first());
                }
            }
            // No overlap gives nil rather than an empty map, which is what lets the caller drop
            // the group.
            return conflicting.count() == 0 ? null
                    : RT.mapUniqueKeys(nodeGroupIdKw, groupId, nodeGroupNameKw, RT.get(node_group, nameKw), nodesKw, conflicting);
        } catch (Exception e) {
            // The ex-info thrown by query-pdb-for-nodes on a refused query lands here too.
            node_groups$get_group.logFailure(errorKw, e, "Could not look for conflicting nodes in node group " + groupId, null);
            return null;
        }
    }

    public Object invoke(Object http_client, Object classifier_url, Object pdb_url, Object node_list, Object node_group) {
        return invokeStatic(http_client, classifier_url, pdb_url, node_list, node_group);
    }
}
