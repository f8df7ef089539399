/*
 * Sets up the schemas namespace: with this class's loader bound as the compiler loader, it refers
 * clojure.core, requires schema.core under the alias s, and imports the cron-utils and java.time
 * classes the validators use, then pops the binding in finally.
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

public final class schemas$loading__6789__auto____34988 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn clojureCore = Symbol.intern(null, "clojure.core");
    public static final Var require = RT.var("clojure.core", "require");
    public static final Object schemaCore = RT.vector(Symbol.intern(null, "schema.core"), RT.keyword(null, "as"), Symbol.intern(null, "s"));

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, schemas$loading__6789__auto____34988.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            ((IFn) require.getRawRoot()).invoke(schemaCore);
            // The imports go into whichever namespace RT.CURRENT_NS holds at the moment of the
            // call.
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (String className : new String[]{"com.cronutils.model.CronType", "com.cronutils.model.definition.CronDefinitionBuilder",
                    "com.cronutils.parser.CronParser", "java.time.LocalDate", "java.time.OffsetDateTime"}) {
                // classForNameNonLoading finds each class without running its static initialisers;
                // a class that cannot be found still throws and stops the remaining imports.
                ns.importClass(RT.classForNameNonLoading(className));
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
