/*
 * Loads the windows namespace's dependencies. With this class's loader bound as Compiler.LOADER
 * for the current thread, it refers clojure.core and then requires the listed namespaces.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class windows$loading__6789__auto____37052 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");
    public static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    /**
     * All these namespaces go to require in a single call, as a list of symbols in this order.
     */
    public static final Object[] requires = {
        Symbol.intern(null, "cheshire.core"), Symbol.intern(null, "clojure.java.jdbc"), Symbol.intern(null, "clojure.tools.logging"),
        Symbol.intern(null, "galvotor.i18n.core"), Symbol.intern(null, "galvotor.pe-patching-service.activity"),
        Symbol.intern(null, "galvotor.pe-patching-service.schemas"), Symbol.intern(null, "galvotor.pe-patching-service.utils"),
        Symbol.intern(null, "honey.sql"), Symbol.intern(null, "schema.core")};

    public static Object invokeStatic() {
        // The thread binding makes require resolve namespaces through the loader that loaded this
        // class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, windows$loading__6789__auto____37052.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).applyTo(RT.arrayToList(requires));
        } finally {
            // Popping in finally restores the earlier bindings even when a require throws, so the
            // loader binding does not stay on the thread.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
