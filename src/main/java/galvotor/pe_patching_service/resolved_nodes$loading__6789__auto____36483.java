package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resolved_nodes$loading__6789__auto____36483 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Object[] const__3 = {
        Symbol.intern(null, "clojure.set"), Symbol.intern(null, "clojure.java.jdbc"),
        Symbol.intern(null, "cheshire.core"), Symbol.intern(null, "galvotor.http.client.sync"),
        Symbol.intern(null, "galvotor.pe-patching-service.activity"),
        Symbol.intern(null, "galvotor.pe-patching-service.node-groups"),
        Symbol.intern(null, "galvotor.pe-patching-service.patch-groups"),
        Symbol.intern(null, "galvotor.pe-patching-service.postgres.resolved-nodes"),
        Symbol.intern(null, "galvotor.pe-patching-service.utils")};

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, resolved_nodes$loading__6789__auto____36483.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).applyTo(RT.arrayToList(const__3));
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
