package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$fn__36594$available_nodes__36596 extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.set", "difference");
    public static final Var const__1 = (Var) RT.var("clojure.set", "union");
    public static final Var const__2 = (Var) RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-pinned-resolved-nodes");
    public static final Var const__3 = (Var) RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-conflicting-resolved-nodes");

    public static Object invokeStatic(Object db, Object patch_group_id, Object pinned_nodes, Object rule_nodes) {
        IFn difference = (IFn) const__0.getRawRoot();
        Object unpinnedRuleNodes = difference.invoke(rule_nodes, ((IFn) const__2.getRawRoot()).invoke(db, rule_nodes));
        Object candidates = ((IFn) const__1.getRawRoot()).invoke(pinned_nodes, unpinnedRuleNodes);
        return difference.invoke(candidates, ((IFn) const__3.getRawRoot()).invoke(db, candidates, patch_group_id));
    }

    @Override
    public Object invoke(Object db, Object patch_group_id, Object pinned_nodes, Object rule_nodes) {
        return invokeStatic(db, patch_group_id, pinned_nodes, rule_nodes);
    }
}
