package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.cronutils.model.time.ExecutionTime;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public final class windows$loading__6789__auto____37052 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    private static Object alias(String ns, String as) {
        return RT.vector(Symbol.intern(null, ns), RT.keyword(null, "as"), Symbol.intern(null, as));
    }

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) require.getRawRoot()).invoke(alias("cheshire.core", "json"), alias("clojure.java.jdbc", "jdbc"),
                    alias("clojure.tools.logging", "log"), alias("galvotor.i18n.core", "i18n"),
                    alias("galvotor.pe-patching-service.activity", "activity"),
                    alias("galvotor.pe-patching-service.schemas", "schemas"),
                    alias("galvotor.pe-patching-service.utils", "utils"), alias("honey.sql", "sql"),
                    alias("schema.core", "s"));
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (Class<?> cls : new Class<?>[]{ExecutionTime.class, Date.class, Timestamp.class, Instant.class, LocalDate.class,
                    ZoneOffset.class, ZonedDateTime.class, ChronoUnit.class, UUID.class}) {
                ns.importClass(cls);
            }
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
