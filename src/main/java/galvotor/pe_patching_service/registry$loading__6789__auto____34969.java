/*
 * Namespace-loading step for the registry: it refers clojure.core while Compiler.LOADER is bound
 * to this class's class loader. The binding is pushed before the refer and popped in finally, so
 * it never stays on the thread after an exception.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class registry$loading__6789__auto____34969 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, registry$loading__6789__auto____34969.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
