/*
 * Loads the dependencies of the galvotor.pe-patching-service.service namespace. It refers
 * clojure.core into the current namespace, then requires each listed namespace in array order,
 * with Compiler.LOADER bound to this class's loader the whole time.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class service$loading__6789__auto____31443 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");
    public static final String[] requires = {"clojure.java.jdbc", "galvotor.kitchensink.time", "galvotor.http.client.sync",
            "galvotor.pe-patching-service.bootstrapping", "galvotor.pe-patching-service.license",
            "galvotor.pe-patching-service.metrics", "galvotor.pe-patching-service.node-group-enforcement",
            "galvotor.pe-patching-service.node-groups", "galvotor.pe-patching-service.operations",
            "galvotor.pe-patching-service.operations.utils", "galvotor.pe-patching-service.patch-groups",
            "galvotor.pe-patching-service.patch-jobs", "galvotor.pe-patching-service.patch-job-scheduler",
            "galvotor.pe-patching-service.postgres.resolved-nodes", "galvotor.pe-patching-service.removed-nodes",
            "galvotor.pe-patching-service.routes", "galvotor.pe-patching-service.utils"};

    public static Object invokeStatic() {
        // Binding LOADER makes the requires load through the class loader that loaded this class.
        // Every push must be matched by the pop in finally, or the binding would stay on this
        // thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, service$loading__6789__auto____31443.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // An exception from any require stops the loop, leaving later namespaces unloaded, and
            // propagates after the binding is popped.
            for (String namespace : requires) {
                ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, namespace));
            }
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
