package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resolved_nodes$fn__36594 extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.resolved-nodes", "available-nodes");
    public static final AFn const__1 = (AFn) RT.map(
            RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "pinned-nodes"), Symbol.intern(null, "rule-nodes"))),
            RT.keyword(null, "doc"), "The pinned nodes and the rule's nodes pinned to no patch group, less those resolved into another patch group.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new resolved_nodes$fn__36594$available_nodes__36596());
        return const__0;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
