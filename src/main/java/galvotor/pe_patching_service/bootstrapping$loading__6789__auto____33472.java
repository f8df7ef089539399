/*
 * Loads the bootstrapping namespace's dependencies. It refers clojure.core and requires logging,
 * JDBC, HoneySQL and the service namespaces whose Vars the bootstrapping functions look up.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;
import clojure.lang.Compiler;

public final class bootstrapping$loading__6789__auto____33472 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Symbol clojureCore = Symbol.intern("clojure.core");
    public static final Var require = RT.var("clojure.core", "require");

    public static Object invokeStatic() {
        // The compiler loader is bound to this class's loader, so require resolves the namespaces
        // through that class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, bootstrapping$loading__6789__auto____33472.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("clojure.tools.logging"),
                    Symbol.intern("clojure.java.jdbc"), Symbol.intern("honey.sql"),
                    Symbol.intern("galvotor.pe-patching-service.utils"), Symbol.intern("galvotor.pe-patching-service.activity"),
                    Symbol.intern("galvotor.pe-patching-service.node-groups"),
                    Symbol.intern("galvotor.pe-patching-service.patch-groups"),
                    Symbol.intern("galvotor.pe-patching-service.resolved-nodes"),
                    Symbol.intern("galvotor.pe-patching-service.windows"));
        } finally {
            // The binding is popped in finally so it is removed even if a require fails.
            Var.popThreadBindings();
        }
    }
    public Object invoke() {
        return invokeStatic();
    }
}
