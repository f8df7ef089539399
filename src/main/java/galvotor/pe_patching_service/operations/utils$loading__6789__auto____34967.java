/*
 * Sets up the operations utils namespace. It refers clojure.core, requires the namespace's
 * libraries under short aliases, and imports four Java classes so that code can name them
 * unqualified. The work runs with Compiler.LOADER bound to this class's class loader, so required
 * namespaces load through it.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.UUID;
import org.postgresql.util.PGobject;

public final class utils$loading__6789__auto____34967 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    private static Object alias(String ns, String as) {
        return RT.vector(Symbol.intern(null, ns), RT.keyword(null, "as"), Symbol.intern(null, as));
    }

    public Object invoke() {
        // The binding is popped in finally, even when a require throws, so the thread does not
        // keep the loader binding.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) require.getRawRoot()).invoke(alias("clojure.java.jdbc", "jdbc"), alias("galvotor.jdbc-util.core", "jdbc-util"),
                    alias("galvotor.pe-patching-service.schemas", "schemas"), alias("galvotor.pe-patching-service.utils", "utils"),
                    alias("honey.sql", "sql"), alias("honey.sql.helpers", "h"), alias("honey.sql.pg-ops", "pg-ops"),
                    alias("schema.core", "s"));
            // The imports go into whichever namespace is current at this moment, so this must run
            // while the utils namespace is current.
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (Class<?> cls : new Class<?>[]{Timestamp.class, Duration.class, UUID.class, PGobject.class}) {
                ns.importClass(cls);
            }
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
