/*
 * Prepares the removed-nodes namespace on load. It refers clojure.core and requires clojure.set,
 * the JDBC and HoneySQL namespaces, and the node-groups, patch-groups and resolved-nodes service
 * namespaces whose functions the cleanup calls.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class removed_nodes$loading__6789__auto____37812 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");
    public static final Object[] requires = {
        Symbol.intern(null, "clojure.set"), Symbol.intern(null, "clojure.java.jdbc"), Symbol.intern(null, "honey.sql"),
        Symbol.intern(null, "honey.sql.helpers"), Symbol.intern(null, "galvotor.pe-patching-service.node-groups"),
        Symbol.intern(null, "galvotor.pe-patching-service.patch-groups"),
        Symbol.intern(null, "galvotor.pe-patching-service.resolved-nodes")};

    public static Object invokeStatic() {
        // While the requires run, Compiler.LOADER points at this class's loader, and finally pops
        // the binding even when one of them fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, removed_nodes$loading__6789__auto____37812.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // applyTo passes the seven symbols to require as separate arguments, in array order.
            return ((IFn) require.getRawRoot()).applyTo(RT.arrayToList(requires));
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
