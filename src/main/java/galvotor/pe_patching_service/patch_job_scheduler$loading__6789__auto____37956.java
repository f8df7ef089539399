/*
 * Prepares the namespace while it loads. It refers clojure.core, requires the operations utils,
 * patch-jobs and utils namespaces, and imports Instant and Timestamp into the current namespace.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.Instant;

public final class patch_job_scheduler$loading__6789__auto____37956 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // This class's loader is bound as Compiler.LOADER while the requires run, so the required
        // namespaces load through it; the finally pops the binding even if a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "galvotor.pe-patching-service.operations.utils"),
                    Symbol.intern(null, "galvotor.pe-patching-service.patch-jobs"), Symbol.intern(null, "galvotor.pe-patching-service.utils"));
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            ns.importClass(Instant.class);
            ns.importClass(Timestamp.class);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
