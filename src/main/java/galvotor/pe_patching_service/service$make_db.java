/*
 * Creates a Postgres connection pool from a jdbc-style db-spec map and waits for the database to
 * answer. It then applies the bundled schema and runs a bootstrapping function before returning a
 * db map that wraps the pool. The pool belongs to this method until it returns: any exception
 * after the pool is built closes it and is rethrown. Callers therefore get either a working db or
 * no open pool.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.postgresql.ds.PGPoolingDataSource;
import org.slf4j.LoggerFactory;

public final class service$make_db extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var dbDoCommands = RT.var("clojure.java.jdbc", "db-do-commands");

    // The pooled database: once it answers (waiting up to db-timeout ms, each try up to check-timeout ms), the schema is
    // applied through migration-db-spec (not on a replica, which receives it), then (bootstrapping-fn db).
    public static Object invokeStatic(Object db_spec, Object migration_db_spec, Object db_timeout, Object check_timeout,
                                      Object replication_mode, Object bootstrapping_fn) throws Exception {
        PGPoolingDataSource pool = new PGPoolingDataSource();
        // Tags the data source name with this pool's identity hash, so pools created in one JVM
        // get different names.
        pool.setDataSourceName("pe-patching-service@" + System.identityHashCode(pool));
        pool.setUrl("jdbc:" + RT.get(db_spec, RT.keyword(null, "subprotocol")) + ":" + RT.get(db_spec, RT.keyword(null, "subname")));
        // user and password must be strings or null; any other type throws ClassCastException
        // before any connection is tried.
        pool.setUser((String) RT.get(db_spec, RT.keyword(null, "user")));
        pool.setPassword((String) RT.get(db_spec, RT.keyword(null, "password")));
        // check_timeout is in milliseconds and the login timeout in whole seconds, floored at 1:
        // 2500 becomes 2, and anything under 2000 becomes 1.
        pool.setLoginTimeout((int) Math.max(1, RT.longCast(check_timeout) / 1000));
        // The returned db is a map holding the pool under the key in
        // service$reify__38530.datasource.
        Object db = RT.map(service$reify__38530.datasource, pool);
        try {
            // Probes with SELECT 1 once a second. A failure before the deadline is logged and
            // retried; the first failure after it is rethrown. The deadline is checked only after
            // a failure, so the last probe can start just before db_timeout runs out and last up
            // to the login timeout beyond it.
            for (long deadline = System.currentTimeMillis() + RT.longCast(db_timeout); ; Thread.sleep(1000)) {
                try {
                    ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT 1"));
                    break;
                } catch (Exception unreachable) {
                    if (System.currentTimeMillis() > deadline) throw unreachable;
                    LoggerFactory.getLogger("galvotor.pe-patching-service.service").warn("Waiting for the database: {}", unreachable.getMessage());
                }
            }
            // Any mode other than the exact string "replica", null included, applies the schema.
            if (!"replica".equals(replication_mode)) {
                // A missing resource yields a null stream, so readAllBytes throws
                // NullPointerException and the pool is closed below.
                try (InputStream schema = service$make_db.class.getResourceAsStream("/galvotor/pe_patching_service/schema.sql")) {
                    PersistentVector statements = PersistentVector.EMPTY;
                    // The file is split on lines that hold only ;; (multiline mode makes ^ and $
                    // match at every line), and blank pieces are dropped. The remaining statements
                    // run in file order through migration_db_spec, not through the new pool.
                    for (String statement : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split("(?m)^;;$")) {
                        if (!statement.isBlank()) statements = statements.cons(statement);
                    }
                    ((IFn) dbDoCommands.getRawRoot()).invoke(migration_db_spec, statements);
                }
            }
            ((IFn) bootstrapping_fn).invoke(db);
            return db;
        } catch (Exception failure) {
            // Reached on a failed probe past the deadline, a schema read or command failure, or an
            // exception from bootstrapping_fn. The pool is closed before the same exception
            // propagates.
            pool.close();
            throw failure;
        }
    }

    @Override
    public Object invoke(Object db_spec, Object migration_db_spec, Object db_timeout, Object check_timeout, Object replication_mode,
                         Object bootstrapping_fn) {
        try {
            return invokeStatic(db_spec, migration_db_spec, db_timeout, check_timeout, replication_mode, bootstrapping_fn);
        } catch (Exception failure) {
            // Checked exceptions pass through sneakyThrow unchanged because invoke cannot declare
            // them.
            throw Util.sneakyThrow(failure);
        }
    }
}
