package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class removed_nodes$fn__37821 extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "db"))),
            RT.keyword(null, "doc"), "The names of the nodes in the removed nodes storage.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new removed_nodes$fn__37821$get_removed_nodes__37823());
        return const__0;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
