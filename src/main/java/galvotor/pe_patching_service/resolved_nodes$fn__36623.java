package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resolved_nodes$fn__36623 extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-group!");
    public static final AFn const__1 = (AFn) RT.map(
            RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "node-group-id"), Symbol.intern(null, "changes"))),
            RT.keyword(null, "doc"), "Applies changes to a node group on the classifier; throws when the classifier refuses.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new resolved_nodes$fn__36623$update_node_group_BANG___36625());
        return const__0;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
