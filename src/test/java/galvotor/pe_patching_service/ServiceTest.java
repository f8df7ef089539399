/*
 * Tests the service namespace against the PostgreSQL test database, which TestSupport.freshDb
 * rebuilds with empty tables for each database test. One test boots the whole host and checks the
 * licence refusal and the status endpoint. The others call each register function with a Schedule
 * recorder in place of a real scheduler. Each test then reads the recorded interval and runs the
 * recorded task synchronously.
 */
package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

public class ServiceTest {
    private static final String NS = "galvotor.pe-patching-service.service";
    private static final IFn EXECUTE = TestSupport.fn("clojure.java.jdbc", "execute!");
    private static final IFn QUERY = TestSupport.fn("clojure.java.jdbc", "query");
    /**
     * The patch group id is a string here, so each statement that uses it casts it to uuid.
     */
    private static final String GROUP = "6f2c1d3e-1a2b-4c3d-8e9f-0a1b2c3d4e5f";

    /** Records the schedule calls it gets: (interval f) or (initial-delay repeat-delay). */
    private static final class Schedule extends AFn {
        final List<Object[]> calls = new ArrayList<>();

        /**
         * Only the two-argument arity is overridden. A call with any other arity falls through to
         * AFn, which throws an arity error.
         */
        @Override
        public Object invoke(Object first, Object second) {
            calls.add(new Object[]{first, second});
            return null;
        }

        /**
         * Reads only the first recorded call. Later registrations on the same recorder are reached
         * through calls directly.
         */
        Object interval() {
            return calls.get(0)[0];
        }

        /**
         * Works only for the (interval f) shape, where the second argument is the task function.
         */
        void runTask() {
            ((IFn) calls.get(0)[1]).invoke();
        }
    }

    /**
     * clojure.java.jdbc's execute! takes a vector of the SQL string followed by its parameters.
     */
    private static Object sql(Object db, String statement, Object... params) {
        Object[] vector = new Object[params.length + 1];
        vector[0] = statement;
        System.arraycopy(params, 0, vector, 1, params.length);
        return EXECUTE.invoke(db, RT.vector(vector));
    }

    private static Object value(Object db, String query) {
        // Takes the first column of the first row, so the query must select a single column. For
        // example, count(*) comes back as a Long.
        return RT.first(RT.vals(RT.first(QUERY.invoke(db, RT.vector(query)))));
    }

    private static int freePort() throws Exception {
        // Port 0 makes the OS pick an unused port. The socket is closed on return so the service
        // under test can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void startsAndStopsOnTheHostAnsweringTheRefusalAndItsStatus() throws Exception {
        TestSupport.freshDb();
        // Seven ports are needed: the webserver, rbac, activity, classifier, PuppetDB,
        // orchestrator and license, in that order of index.
        String[] url = new String[7];
        for (int i = 0; i < url.length; i++) url[i] = "http://127.0.0.1:" + freePort();
        Object settings = TestSupport.edn("{:webserver {:port " + url[0].substring(17) + "}"
                + " :rbac-consumer {:api-url \"" + url[1] + "/rbac-api\"} :activity-consumer {:api-url \"" + url[2] + "\"}"
                + " :pe-patching-service {:api-prefix \"/patching\" :http-client-metrics true :bootstrap-check-iterations 1"
                + " :database {:subprotocol \"postgresql\" :subname \"//127.0.0.1:5432/" + TestSupport.DB_NAME + "\""
                + " :user \"pe_patching_service_test\" :password \"pe_patching_service_test\"}"
                + " :rbac-url \"" + url[1] + "/rbac-api\" :classifier-url \"" + url[3] + "/classifier-api\""
                + " :puppetdb-url \"" + url[4] + "\" :orchestrator-url \"" + url[5] + "/orchestrator\""
                + " :license-url \"" + url[6] + "/license\"}}");
        Object system = TestSupport.fn("galvotor.stubs.host", "start").invoke(settings,
                ((IDeref) TestSupport.fn(NS, "pe-patching-service")).deref());
        try {
            Object client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(RT.map());
            IFn get = TestSupport.fn("galvotor.http.client.sync", "get");
            // The request carries an admin token and still gets 403 not-entitled, which matches
            // the licence check asserted false below.
            Object refused = get.invoke(client, url[0] + "/patching/v1/patch-groups",
                    RT.map(Keyword.intern("headers"), RT.map("X-Authentication", "admin-token")));
            assertEquals(403, RT.get(refused, Keyword.intern("status")));
            assertTrue(((String) RT.get(refused, Keyword.intern("body"))).contains("not-entitled"));
            Object status = get.invoke(client, url[0] + "/status/v1/services", RT.map());
            // The body doubles as the failure message. The regex needs the service in state
            // running and db-up true.
            assertTrue((String) RT.get(status, Keyword.intern("body")), ((String) RT.get(status, Keyword.intern("body")))
                    .matches(".*\"pe-patching-service\":\\{\"state\":\"running\".*\"db-up\":true.*"));
            Object service = RT.get(system, Keyword.intern("service"));
            assertFalse((Boolean) TestSupport.fn("galvotor.pe-patching-service.license", "check-is-entitled?")
                    .invoke(TestSupport.fn(NS, "get-license-server").invoke(service)));
            assertTrue(TestSupport.fn(NS, "get-datasource").invoke(service) instanceof javax.sql.DataSource);
        } finally {
            // Stopping in finally releases the servers and ports even when an assertion fails.
            TestSupport.fn("galvotor.stubs.host", "stop").invoke(system);
        }
    }

    @Test
    public void packageUpdatesStoredFromPuppetDbPePatchFactsOnceTheyAreOld() throws Exception {
        Object db = TestSupport.freshDb();
        sql(db, "INSERT INTO patch_groups (id, name) VALUES (CAST(? AS uuid), 'web')", GROUP);
        // Two resolved nodes belong to the group, so the update task has nodes whose facts it can
        // gather.
        sql(db, "INSERT INTO patch_group_resolved_nodes (node, group_id) VALUES ('web1.example.com', CAST(? AS uuid)),"
                + " ('web2.example.com', CAST(? AS uuid))", GROUP, GROUP);
        Object puppetdb = TestSupport.serve(TestSupport.fn("galvotor.stubs.puppetdb", "handler").invoke());
        try {
            Schedule schedule = new Schedule();
            TestSupport.fn(NS, "register-package-updates").invoke(schedule, db,
                    RT.map(Keyword.intern("puppetdb-url"), RT.get(puppetdb, Keyword.intern("url"))));
            // 15 minutes is 900,000 ms.
            assertEquals(15L * 60 * 1000, schedule.interval());
            schedule.runTask();
            assertEquals("[\"kernel.x86_64\", \"openssl-libs.x86_64\", \"tzdata.noarch\"]",
                    value(db, "SELECT to_jsonb(package_updates)::text FROM patch_groups"));
            // The timestamp is captured so the second, immediate run can be checked for leaving it
            // unchanged.
            Object refreshed = value(db, "SELECT last_package_update_time FROM patch_groups");
            schedule.runTask();
            assertEquals(refreshed, value(db, "SELECT last_package_update_time FROM patch_groups"));
        } finally {
            TestSupport.stop(puppetdb);
        }
    }

    @Test
    public void oldOperationsAndOldInactiveJobsPurgedDaily() throws Exception {
        Object db = TestSupport.freshDb();
        // One operation is 61 days old and one is 59. After cleanup only one row remains, so only
        // the older one is purged.
        sql(db, "INSERT INTO operations (id, type, created_on) VALUES (?, 'run-patch-job', now() - interval '61 days'),"
                + " (?, 'run-patch-job', now() - interval '59 days')", UUID.randomUUID(), UUID.randomUUID());
        sql(db, "INSERT INTO patch_groups (id, name) VALUES (CAST(? AS uuid), 'web')", GROUP);
        // An old inactive job, an old active job and a new inactive job. Two rows must remain, so
        // only the old inactive job is purged.
        sql(db, "INSERT INTO patch_jobs (id, patch_group_id, run_type, state, created_on) VALUES"
                + " (?, CAST(? AS uuid), 'once', 'inactive', now() - interval '61 days'),"
                + " (?, CAST(? AS uuid), 'recurring', 'active', now() - interval '61 days'),"
                + " (?, CAST(? AS uuid), 'once', 'inactive', now())",
                UUID.randomUUID(), GROUP, UUID.randomUUID(), GROUP, UUID.randomUUID(), GROUP);
        Schedule operations = new Schedule();
        Schedule jobs = new Schedule();
        TestSupport.fn(NS, "register-operations-cleanup").invoke(operations, db, RT.map());
        TestSupport.fn(NS, "register-job-cleanup").invoke(jobs, db, RT.map());
        // 24 hours is 86,400,000 ms.
        assertEquals(24L * 60 * 60 * 1000, operations.interval());
        assertEquals(24L * 60 * 60 * 1000, jobs.interval());
        operations.runTask();
        jobs.runTask();
        assertEquals(1L, value(db, "SELECT count(*) FROM operations"));
        assertEquals(2L, value(db, "SELECT count(*) FROM patch_jobs"));
    }

    @Test
    public void periodicTasksRegisteredAtTheirIntervalsOrTheSettingsOnes() {
        Schedule enforcement = new Schedule();
        TestSupport.fn(NS, "register-node-group-enforcement").invoke(enforcement, RT.map());
        // The two-argument shape is an initial delay of 0 and a repeat of 3,600,000 ms when the
        // settings are empty.
        assertEquals(0L, enforcement.calls.get(0)[0]);
        assertEquals(3600L * 1000, enforcement.calls.get(0)[1]);
        // The same recorder is reused, so this registration is the second recorded call. 60
        // seconds becomes 60,000 ms.
        TestSupport.fn(NS, "register-node-group-enforcement").invoke(enforcement,
                TestSupport.edn("{:node-group-enforcement-interval-seconds 60}"));
        assertEquals(60L * 1000, enforcement.calls.get(1)[1]);
        Schedule removedNodes = new Schedule();
        TestSupport.fn(NS, "register-removed-nodes-cleanup").invoke(removedNodes, RT.map(), RT.map());
        // 6 hours is 21,600,000 ms.
        assertEquals(6L * 60 * 60 * 1000, removedNodes.interval());
    }

    @Test
    public void activePatchJobsScheduledAtStart() throws Exception {
        Object db = TestSupport.freshDb();
        sql(db, "INSERT INTO patch_groups (id, name) VALUES (CAST(? AS uuid), 'web')", GROUP);
        UUID active = UUID.randomUUID();
        // Both jobs run one day ahead, but only the first is active.
        sql(db, "INSERT INTO patch_jobs (id, patch_group_id, run_type, state, run_time) VALUES"
                + " (?, CAST(? AS uuid), 'once', 'active', now() + interval '1 day'),"
                + " (?, CAST(? AS uuid), 'once', 'inactive', now() + interval '1 day')", active, GROUP, UUID.randomUUID(), GROUP);
        Schedule after = new Schedule();
        Object jobMap = TestSupport.fn("clojure.core", "atom").invoke(RT.map());
        // The scheduler gets the recorder as its delay function and an empty atom as its job map.
        // schedule-active-patch-jobs then leaves both the delay and the job map visible to the
        // assertions.
        Object scheduler = TestSupport.fn("galvotor.pe-patching-service.patch-job-scheduler", "->PatchJobScheduler")
                .invoke(RT.map(Keyword.intern("db"), db), after, TestSupport.fn("clojure.core", "identity"), jobMap);
        TestSupport.fn(NS, "schedule-active-patch-jobs").invoke(db, scheduler);
        assertEquals(1, after.calls.size());
        // The run time is one day ahead, so the delay stays above 23 hours (82,800,000 ms) despite
        // the time taken by setup.
        assertTrue(((Long) after.interval()) > 23L * 60 * 60 * 1000);
        Object scheduled = TestSupport.fn("clojure.core", "deref").invoke(jobMap);
        assertEquals(1, RT.count(scheduled));
        // The job map is keyed by the java.util.UUID job id, and only the active job appears in
        // it.
        assertTrue(((java.util.Map) scheduled).containsKey(active));
    }
}
