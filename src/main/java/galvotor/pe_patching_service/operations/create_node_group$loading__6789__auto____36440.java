/*
 * Loads the dependencies of the create-node-group namespace. With this class's loader bound as
 * Compiler.LOADER on the current thread, it refers clojure.core and requires six namespaces, then
 * pops the binding in finally even if a require throws.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class create_node_group$loading__6789__auto____36440 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, create_node_group$loading__6789__auto____36440.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The list includes node-groups, patch-groups and resolved-nodes, whose functions the
            // conflict, update and create steps reach through their Vars.
            return ((IFn) require.getRawRoot()).invoke(
                    Symbol.intern(null, "galvotor.i18n.core"),
                    Symbol.intern(null, "galvotor.pe-patching-service.utils"),
                    Symbol.intern(null, "galvotor.pe-patching-service.operations.utils"),
                    Symbol.intern(null, "galvotor.pe-patching-service.node-groups"),
                    Symbol.intern(null, "galvotor.pe-patching-service.patch-groups"),
                    Symbol.intern(null, "galvotor.pe-patching-service.resolved-nodes"));
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
