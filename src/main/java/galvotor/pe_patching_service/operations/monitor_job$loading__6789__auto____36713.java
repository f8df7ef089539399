/*
 * Prepares the monitor-job namespace for loading. It binds the Clojure compiler's class loader to
 * this class's loader for the current thread, refers clojure.core, and requires the schema, HTTP
 * client, i18n, schema-definition, utility and trigger-patch-task namespaces that the monitor
 * functions call. The require result is returned.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class monitor_job$loading__6789__auto____36713 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");

    public static Object invokeStatic() {
        // With this binding, code loaded by the requires below resolves through the same class
        // loader as this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, monitor_job$loading__6789__auto____36713.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(
                    Symbol.intern(null, "schema.core"),
                    Symbol.intern(null, "galvotor.http.client.sync"),
                    Symbol.intern(null, "galvotor.i18n.core"),
                    Symbol.intern(null, "galvotor.pe-patching-service.schemas"),
                    Symbol.intern(null, "galvotor.pe-patching-service.utils"),
                    Symbol.intern(null, "galvotor.pe-patching-service.operations.utils"),
                    Symbol.intern(null, "galvotor.pe-patching-service.operations.trigger-patch-task"));
        } finally {
            // Popping in finally keeps the loader binding from outliving this call, even when a
            // require throws.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
