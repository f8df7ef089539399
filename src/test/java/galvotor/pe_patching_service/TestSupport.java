package galvotor.pe_patching_service;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/** Shared test helpers: vars by name, EDN data, the test database and stand-in servers on loopback ports. */
public final class TestSupport {
    /** The test database; PE_PATCHING_TEST_DB names another one (default pe_patching_service_test). */
    public static final String DB_NAME = System.getenv().getOrDefault("PE_PATCHING_TEST_DB", "pe_patching_service_test");
    /**
     * Expects PostgreSQL on loopback port 5432.
     */
    public static final String JDBC_URL = "jdbc:postgresql://127.0.0.1:5432/" + DB_NAME;
    /**
     * The schema is rebuilt once per JVM; later freshDb calls only truncate. synchronized keeps
     * concurrent callers from applying it twice.
     */
    private static boolean schemaApplied;

    private TestSupport() {}

    public static IFn fn(String ns, String name) {
        // require loads the namespace if needed, so a var can be looked up before anything else
        // has loaded it.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    public static Object edn(String text) {
        return RT.readString(text);
    }

    /** A clojure.java.jdbc db spec for the test database, with the schema applied afresh and every table emptied. */
    public static synchronized Object freshDb() throws Exception {
        try (Connection connection = DriverManager.getConnection(JDBC_URL, "pe_patching_service_test", "pe_patching_service_test");
             Statement statement = connection.createStatement()) {
            if (!schemaApplied) {
                // Dropping public with CASCADE removes everything left by earlier runs before
                // schema.sql is applied.
                statement.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
                try (InputStream in = TestSupport.class.getResourceAsStream("/galvotor/pe_patching_service/schema.sql")) {
                    // schema.sql is split at lines holding only ";;" (multiline mode); blank
                    // pieces, such as after a trailing separator, are skipped.
                    for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("(?m)^;;$")) {
                        if (!sql.isBlank()) statement.execute(sql);
                    }
                }
                schemaApplied = true;
            }
            // Every public table is truncated with CASCADE so foreign keys don't block emptying;
            // quote_ident keeps unusual table names valid.
            statement.execute("DO $$ DECLARE t text; BEGIN FOR t IN SELECT tablename FROM pg_tables WHERE schemaname = 'public'"
                    + " LOOP EXECUTE 'TRUNCATE TABLE ' || quote_ident(t) || ' CASCADE'; END LOOP; END $$");
        }
        // The spec must match JDBC_URL and the credentials used above.
        return edn("{:classname \"org.postgresql.Driver\" :subprotocol \"postgresql\""
                + " :subname \"//127.0.0.1:5432/" + DB_NAME + "\" :user \"pe_patching_service_test\" :password \"pe_patching_service_test\"}");
    }

    /** Serves a ring handler on a free loopback port; returns {:server :port :url}. */
    public static Object serve(Object handler) {
        // Port 0 lets the server pick a free port; the chosen one comes back under :port and :url.
        return fn("galvotor.stubs.server", "serve").invoke(handler, 0L);
    }

    public static void stop(Object served) {
        fn("galvotor.stubs.server", "stop").invoke(served);
    }
}
