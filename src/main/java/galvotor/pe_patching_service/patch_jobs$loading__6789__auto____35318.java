package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.UUID;
import org.postgresql.util.PGobject;

public final class patch_jobs$loading__6789__auto____35318 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(null, "clojure.java.jdbc"),
                    Symbol.intern(null, "galvotor.jdbc-util.core"), Symbol.intern(null, "galvotor.pe-patching-service.schemas"),
                    Symbol.intern(null, "galvotor.pe-patching-service.utils"), Symbol.intern(null, "honey.sql"),
                    Symbol.intern(null, "schema.core"));
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            for (Class<?> c : new Class<?>[]{CronDefinitionBuilder.class, CronParser.class, ExecutionTime.class, Instant.class,
                    LocalDate.class, ZoneOffset.class, java.sql.Date.class, Timestamp.class, UUID.class, PGobject.class}) {
                ns.importClass(c);
            }
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
