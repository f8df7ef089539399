/*
 * Runs the namespace header of the metrics namespace while Compiler.LOADER is bound to this
 * class's loader. It refers clojure.core, requires clojure.java.jdbc as jdbc, and imports the four
 * listed classes into the current namespace.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class metrics$loading__6789__auto____37799 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");
    public static final Object javaJdbc = RT.vector(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));

    public static Object invokeStatic() {
        // Binding LOADER makes require and the class lookups go through the loader that loaded
        // this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, metrics$loading__6789__auto____37799.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            ((IFn) require.getRawRoot()).invoke(javaJdbc);
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (String className : new String[]{"com.codahale.metrics.MetricRegistry", "com.codahale.metrics.Timer",
                    "galvotor.http.client.metrics.UrlAndMethodClientTimer", "java.util.concurrent.TimeUnit"}) {
                // classForNameNonLoading finds each class without running its static initialisers.
                // A class that cannot be found fails the whole namespace load.
                ns.importClass(RT.classForNameNonLoading(className));
            }
            return null;
        } finally {
            // The pop sits in finally, so the LOADER binding is removed even when require or an
            // import throws.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
