/*
 * Defines get-rule-nodes: it sets the Var's arglists metadata and binds its root to a function
 * that finds the nodes matching a rule. The function turns the rule into a PuppetDB query with
 * translate-rule, runs it with query-pdb-for-nodes, and collects the answer into a set.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$fn__36563 extends AFunction {
    public static final Var getRuleNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-rule-nodes");
    public static final Object meta = RT.readString("{:arglists ([http-client classifier-url pdb-url rule])}");

    public static final class get_rule_nodes__36565 extends AFunction {
        public static final Var set = RT.var("clojure.core", "set");
        public static final Var queryPdbForNodes = RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
        public static final Var translateRule = RT.var("galvotor.pe-patching-service.utils", "translate-rule");

        public static Object invokeStatic(Object http_client, Object classifier_url, Object pdb_url, Object rule) {
            // A nil or empty rule returns an empty set straight away, so neither translate-rule
            // nor query-pdb-for-nodes is called for it.
            if (RT.seq(rule) == null) {
                return PersistentHashSet.EMPTY;
            }
            Object query = ((IFn) translateRule.getRawRoot()).invoke(http_client, classifier_url, rule);
            // set turns the answer into a set like the empty case, so every path returns a set and
            // duplicate names collapse.
            return ((IFn) set.getRawRoot()).invoke(((IFn) queryPdbForNodes.getRawRoot()).invoke(http_client, pdb_url, query));
        }

        public Object invoke(Object http_client, Object classifier_url, Object pdb_url, Object rule) {
            return invokeStatic(http_client, classifier_url, pdb_url, rule);
        }
    }

    public static Object invokeStatic() {
        getRuleNodes.setMeta((IPersistentMap) meta);
        // Binding the root replaces any earlier definition, so every caller that goes through the
        // Var picks up this function.
        getRuleNodes.bindRoot(new get_rule_nodes__36565());
        return getRuleNodes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
