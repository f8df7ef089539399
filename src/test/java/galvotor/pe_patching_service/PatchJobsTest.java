/*
 * Tests the patch-jobs namespace: storing, listing, paging and deleting patch jobs, working out
 * next run times from one-time and cron schedules, and remediation jobs that pair certnames with
 * vulnerabilities. The static helpers sql, assertHas and insert are also used by the other test
 * classes, so each takes the database as an argument. setUp gives every test a fresh database
 * holding one patch group row, and insert puts that group into each job's scope.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.time.Instant;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;

public class PatchJobsTest {
    static final String NS = "galvotor.pe-patching-service.patch-jobs";
    Object db;
    UUID group;

    static IFn fn(String name) {
        return TestSupport.fn(NS, name);
    }

    static Keyword kw(String name) {
        return RT.keyword(null, name);
    }

    static Object sql(Object db, String statement) {
        // A one-statement vector with no parameters, so any values must already be spliced into
        // the text.
        return TestSupport.fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector(statement));
    }

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshDb();
        group = UUID.randomUUID();
        sql(db, "INSERT INTO patch_groups (id, name) VALUES ('" + group + "', 'g1')");
    }

    /** Asserts that map holds the entries of the EDN map expected. */
    static void assertHas(String expected, Object map) {
        Object entries = edn(expected);
        // select-keys keeps only the expected keys, so extra entries in map are ignored, while a
        // missing or different entry fails; nested maps such as :parameters are compared whole.
        assertEquals(entries, TestSupport.fn("clojure.core", "select-keys").invoke(map, RT.keys(entries)));
    }

    /** Stores a patch job of group whose body is the given map entries plus the group's scope. */
    static Object insert(Object db, UUID group, String entries) {
        // The job type is read from the namespace's job-type var. entries is spliced inside the
        // outer braces, so it must be EDN map entries such as ":schedule {...}".
        return fn("insert-patch-job!").invoke(db, null, RT.var(NS, "job-type").deref(), edn(
                "{:parameters {:reboot \"never\"} :scope {:patch_group_id \"" + group + "\"} " + entries + "}"));
    }

    @Test
    public void storesListsGetsAndDeletesPatchJobs() {
        Object once = insert(db, group,
                ":ignore_blackout_windows true :schedule {:frequency \"once\" :timestamp \"2099-05-01T10:00:00Z\"}");
        Object now = insert(db, group, ":schedule {:frequency \"now\"}");
        Object job = fn("get-patch-job").invoke(db, once);
        // Stored with job type patching, run_type taken from the schedule's frequency, and state
        // active.
        assertHas("{:parameters {:reboot \"never\"} :run_type \"once\" :state \"active\" :job_type \"patching\""
                + " :ignore_blackout_windows true}", job);
        // The group id comes back as a UUID equal to the one stored.
        assertEquals(group, RT.get(job, kw("patch_group_id")));

        // Two jobs with limit 1 and offset 1 give once, the first one stored, so the listing puts
        // the later job first.
        Object options = fn("query-params->options").invoke(edn("{:limit \"1\" :offset \"1\"}"));
        assertEquals(RT.vector(once), fn("get-patch-jobs-paginated").invoke(db, options, kw("id")));
        assertEquals(2, RT.count(fn("get-patch-jobs-for-patch-group").invoke(db, group)));

        // Deleting returns the count of rows removed, and afterwards only the now job remains
        // active.
        assertEquals(1L, ((Number) fn("delete-patch-job!").invoke(db, once)).longValue());
        assertNull(fn("get-patch-job").invoke(db, once));
        assertEquals(RT.vector(now), RT.vector(RT.get(RT.first(fn("get-active-patch-jobs").invoke(db)), kw("id"))));
    }

    @Test
    public void listingDefaultsToTheFirstThousandAndRefusesNonNumbers() {
        Object options = fn("query-params->options").invoke(edn("{}"));
        // With no parameters, limit defaults to 1000 and offset to 0; a limit that is not a number
        // throws.
        assertEquals(1000L, ((Number) RT.get(options, kw("limit"))).longValue());
        assertEquals(0L, ((Number) RT.get(options, kw("offset"))).longValue());
        assertThrows(Exception.class, () -> fn("query-params->options").invoke(edn("{\"limit\" \"ten\"}")));
    }

    Object nextRunTime(Object id) {
        // include-next-run-time takes a map first (empty here) and the job, and the test reads
        // :next_run_time from its result.
        return RT.get(fn("include-next-run-time").invoke(RT.map(), fn("get-patch-job").invoke(db, id)), kw("next_run_time"));
    }

    @Test
    public void nextRunTimeOfRecurringAndOneTimeJobs() {
        // A daily 03:00 cron gives the first run at 03:00 on the day the series starts; a series
        // wholly past has no next run.
        assertEquals(Instant.parse("2099-01-01T03:00:00Z"), nextRunTime(insert(db, group,
                ":schedule {:frequency \"recurring\" :series_start \"2099-01-01\" :series_end \"2099-01-03\" :series {:cron \"0 3 * * *\"}}")));
        assertNull(nextRunTime(insert(db, group,
                ":schedule {:frequency \"recurring\" :series_start \"2020-01-01\" :series_end \"2020-01-02\" :series {:cron \"0 3 * * *\"}}")));
        Object once = insert(db, group, ":schedule {:frequency \"once\" :timestamp \"2099-05-01T10:00:00Z\"}");
        assertEquals(Instant.parse("2099-05-01T10:00:00Z"), nextRunTime(once));
        // a one-time job that has run has no next run, and is purged once old
        fn("set-patch-job-state!").invoke(db, once, "inactive");
        assertNull(nextRunTime(once));
        // With an age of 0 the inactive one-time job is old enough and is the only job deleted.
        // The two recurring jobs stay active, because working out a next run time does not change
        // a job's state.
        assertEquals(1L, ((Number) fn("delete-old-patch-jobs!").invoke(db, 0L)).longValue());
        assertEquals(2, RT.count(fn("get-active-patch-jobs").invoke(db)));
    }

    @Test
    public void nextRunTimesOfACronInsideASeries() {
        // Ten runs are asked for, but 12-hourly runs over a two-day series stop at the series end
        // after four: 00:00 and 12:00 on each day, so the end day counts whole. With a null end
        // the count of 2 is the only limit.
        Object times = fn("calculate-next-n-run-times").invoke(10L, "2099-01-01", "2099-01-02", "0 */12 * * *");
        assertEquals(RT.vector(Instant.parse("2099-01-01T00:00:00Z"), Instant.parse("2099-01-01T12:00:00Z"),
                Instant.parse("2099-01-02T00:00:00Z"), Instant.parse("2099-01-02T12:00:00Z")), times);
        assertEquals(2, RT.count(fn("calculate-next-n-run-times").invoke(2L, "2099-01-01", null, "0 */12 * * *")));
    }

    @Test
    public void remediationJobWithItsVulnerabilitiesHostsAndPackagesGroupedByCertnames() {
        UUID v1 = UUID.randomUUID();
        UUID v2 = UUID.randomUUID();
        // The remediation body carries certnames and vulnerabilities, and its schedule has a
        // timestamp but no frequency, which is stored as run_type once and job_type remediate.
        Object body = edn("{:parameters {} :scope {:patch_group_id \"" + group + "\"} :certnames [\"a\" \"b\" \"c\"]"
                + " :vulnerabilities [\"" + v1 + "\" \"" + v2 + "\"] :schedule {:timestamp \"2099-01-01T00:00:00Z\"}}");
        Object id = fn("insert-remediate-patch-job!").invoke(db, null, body);
        assertHas("{:job_type \"remediate\" :run_type \"once\"}", fn("get-patch-job").invoke(db, id));
        Object details = fn("get-remediation-details").invoke(db, id);
        assertEquals(RT.vector("a", "b", "c"), RT.get(details, kw("certnames")));
        assertEquals(2, RT.count(RT.get(details, kw("vulnerabilities"))));

        // a and b need openssl and curl; c's fix and a's zlib have no update available; d is not in the job
        sql(db, "INSERT INTO vulnerability_node_packages VALUES ('" + v1 + "', 'a', '[\"openssl\", \"curl\"]'),"
                + " ('" + v2 + "', 'a', '[\"zlib\"]'), ('" + v1 + "', 'b', '[\"curl\", \"openssl\", \"zlib\"]'),"
                + " ('" + v1 + "', 'c', '[\"openssl\"]'), ('" + v1 + "', 'd', '[\"openssl\"]')");
        // Package ids link node_package_updates rows to names.
        sql(db, "INSERT INTO packages (id, name) VALUES (1, 'openssl'), (2, 'curl'), (3, 'zlib')");
        sql(db, "INSERT INTO node_package_updates VALUES ('a', 1), ('a', 2), ('b', 1), ('b', 2), ('d', 1)");
        // Only packages that both fix a job vulnerability on the node and have an update for it
        // count: a gets openssl and curl (not zlib), b the same, c none, and d is outside the job.
        // Names are sorted, and a and b share one identical list, so they fall into a single
        // group.
        Object patches = fn("get-patches-for-nodes").invoke(db, id);
        assertEquals(edn("{\"a\" [\"curl\" \"openssl\"] \"b\" [\"curl\" \"openssl\"]}"), patches);
        assertEquals(edn("[{:packages [\"curl\" \"openssl\"] :certnames [\"a\" \"b\"]}]"),
                fn("group-certnames-by-packages").invoke(patches));
    }
}
