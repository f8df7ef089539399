package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resolved_nodes$fn__36563 extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.resolved-nodes", "get-rule-nodes");
    public static final AFn const__1 = (AFn) RT.map(
            RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "rule"))),
            RT.keyword(null, "doc"), "The certnames PuppetDB matches with a patch group's rule, as translated by the classifier.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new resolved_nodes$fn__36563$get_rule_nodes__36565());
        return const__0;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
