/*
 * Sets up the routes namespace's environment: with this class's own loader bound as the compiler
 * loader, it refers clojure.core and then requires, in one call, the JSON, routing, parameter,
 * schema, i18n and service namespaces the routes use. The binding is pushed before the work and
 * popped in finally.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;
import clojure.lang.Compiler;

public final class routes$loading__6789__auto____38124 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Symbol clojureCore = Symbol.intern("clojure.core");
    public static final Var require = RT.var("clojure.core", "require");

    public static Object invokeStatic() {
        // Binding Compiler.LOADER to the loader that loaded this class makes require resolve the
        // listed namespaces through that same loader for the length of this call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, routes$loading__6789__auto____38124.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All symbols go to a single require call through applyTo, and require's result is
            // what invokeStatic returns; if any namespace fails to load, the exception propagates
            // after the binding is popped.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(Symbol.intern("cheshire.core"),
                    Symbol.intern("clout.core"), Symbol.intern("compojure.core"), Symbol.intern("ring.middleware.params"),
                    Symbol.intern("schema.core"), Symbol.intern("galvotor.i18n.core"),
                    Symbol.intern("galvotor.pe-patching-service.activity"), Symbol.intern("galvotor.pe-patching-service.license"),
                    Symbol.intern("galvotor.pe-patching-service.node-groups"), Symbol.intern("galvotor.pe-patching-service.operations"),
                    Symbol.intern("galvotor.pe-patching-service.operations.utils"),
                    Symbol.intern("galvotor.pe-patching-service.patch-groups"),
                    Symbol.intern("galvotor.pe-patching-service.patch-job-scheduler"),
                    Symbol.intern("galvotor.pe-patching-service.patch-jobs"),
                    Symbol.intern("galvotor.pe-patching-service.postgres.resolved-nodes"),
                    Symbol.intern("galvotor.pe-patching-service.registry"),
                    Symbol.intern("galvotor.pe-patching-service.resolved-nodes"),
                    Symbol.intern("galvotor.pe-patching-service.schemas"), Symbol.intern("galvotor.pe-patching-service.utils"),
                    Symbol.intern("galvotor.pe-patching-service.windows"))));
        } finally {
            // Matches the push above, so the loader binding never outlives this call on the
            // thread, even when require throws.
            Var.popThreadBindings();
        }
    }
    public Object invoke() {
        return invokeStatic();
    }
}
