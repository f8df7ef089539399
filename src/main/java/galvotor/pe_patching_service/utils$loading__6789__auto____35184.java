/*
 * Sets up the utils namespace while the compiler's class loader is bound to this class's loader.
 * It refers clojure.core and requires the JSON, JDBC, logging, HTTP client, i18n and Ring IO
 * namespaces under short aliases. It then imports the Java classes the namespace uses into the
 * current namespace.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;
import org.postgresql.util.PGobject;

public final class utils$loading__6789__auto____35184 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    /**
     * Builds a require spec such as [cheshire.core :as json].
     */
    private static Object alias(String ns, String as) {
        return RT.vector(Symbol.intern(null, ns), RT.keyword(null, "as"), Symbol.intern(null, as));
    }

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) require.getRawRoot()).invoke(alias("cheshire.core", "json"), alias("cheshire.generate", "generate"),
                    alias("clojure.java.jdbc", "jdbc"), alias("clojure.tools.logging", "log"),
                    alias("galvotor.http.client.sync", "http"), alias("galvotor.i18n.core", "i18n"),
                    alias("ring.util.io", "ring-io"));
            // Imports land in whatever namespace *ns* holds at call time.
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (Class<?> cls : new Class<?>[]{MessageDigest.class, Instant.class, LocalDate.class, OffsetDateTime.class,
                    ZoneOffset.class, UUID.class, PGobject.class}) {
                ns.importClass(cls);
            }
            return null;
        } finally {
            // Popped in finally so the loader binding is undone even when a require fails.
            Var.popThreadBindings();
        }
    }
}
