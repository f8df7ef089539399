/*
 * Defines available-nodes, which works out which nodes a patch group may claim. Rule nodes already
 * pinned to any group are dropped, the group's own pinned nodes are added, and anything resolved
 * into a different group is removed. The result therefore holds no node that is resolved into
 * another group.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$fn__36594 extends AFunction {
    public static final Var availableNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "available-nodes");
    public static final Object meta = RT.readString("{:arglists ([db patch-group-id pinned-nodes rule-nodes])}");

    public static final class available_nodes__36596 extends AFunction {
        public static final Var differenceFn = RT.var("clojure.set", "difference");
        public static final Var union = RT.var("clojure.set", "union");
        public static final Var getPinnedResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-pinned-resolved-nodes");
        public static final Var getConflictingResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-conflicting-resolved-nodes");

        public static Object invokeStatic(Object db, Object patch_group_id, Object pinned_nodes, Object rule_nodes) {
            IFn difference = (IFn) differenceFn.getRawRoot();
            // Pins take priority: a rule node pinned anywhere is left to its pin. For example,
            // rule nodes {a b c} with {b} pinned somewhere give {a c}.
            Object unpinnedRuleNodes = difference.invoke(rule_nodes, ((IFn) getPinnedResolvedNodes.getRawRoot()).invoke(db, rule_nodes));
            // The group's own pinned nodes join here, so pinned {p} turns {a c} into {a c p}.
            Object candidates = ((IFn) union.getRawRoot()).invoke(pinned_nodes, unpinnedRuleNodes);
            // Finally, nodes resolved into another group are subtracted, and pinned ones are
            // checked too. If c is resolved elsewhere, the result is {a p}.
            return difference.invoke(candidates, ((IFn) getConflictingResolvedNodes.getRawRoot()).invoke(db, candidates, patch_group_id));
        }

        public Object invoke(Object db, Object patch_group_id, Object pinned_nodes, Object rule_nodes) {
            return invokeStatic(db, patch_group_id, pinned_nodes, rule_nodes);
        }
    }

    public static Object invokeStatic() {
        availableNodes.setMeta((IPersistentMap) meta);
        availableNodes.bindRoot(new available_nodes__36596());
        return availableNodes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
