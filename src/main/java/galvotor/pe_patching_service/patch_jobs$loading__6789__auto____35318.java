/*
 * Loads the patch-jobs namespace's dependencies: refers clojure.core, requires the JDBC, HoneySQL,
 * schema and service utility namespaces, then imports java.time.Instant into the current
 * namespace.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.time.Instant;

public final class patch_jobs$loading__6789__auto____35318 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes the requires load through it, and
        // the finally pop restores the thread's bindings even if a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "clojure.java.jdbc"),
                    Symbol.intern(null, "galvotor.jdbc-util.core"), Symbol.intern(null, "galvotor.pe-patching-service.schemas"),
                    Symbol.intern(null, "galvotor.pe-patching-service.utils"), Symbol.intern(null, "honey.sql"),
                    Symbol.intern(null, "schema.core"));
            // The import lets the namespace use Instant without its package name.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(Instant.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}
