/*
 * Tests the windows namespace's handlers and helpers against a fresh database for each test.
 * Create and delete handlers get the db, a request carrying an admin subject and a JSON body
 * stream, the report function and an is-permitted? predicate. List and get handlers instead get an
 * options map of :db and :is-permitted?. Responses are parsed back from their JSON bodies, and
 * every reported event collects in reported, so tests can count events and read their descriptions
 * in order.
 */
package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;

public class WindowsTest {
    private static final String NS = "galvotor.pe-patching-service.windows";
    /**
     * constantly ignores its arguments, so whatever the handlers pass to is-permitted?, ALLOWED
     * answers true and REFUSED answers false.
     */
    private static final Object ALLOWED = TestSupport.fn("clojure.core", "constantly").invoke(true);
    private static final Object REFUSED = TestSupport.fn("clojure.core", "constantly").invoke(false);
    /**
     * Starts empty for each test, since JUnit makes a new instance per method; report appends each
     * event and returns List.add's true.
     */
    private final List<Object> reported = new ArrayList<>();
    private final AFn report = new AFn() {
        @Override
        public Object invoke(Object event) {
            return reported.add(event);
        }
    };
    private Object db;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new database, so names, counts and next_instance order never see
        // windows from another test.
        db = TestSupport.freshDb();
    }

    private static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    private Object reportedEvent(int index) {
        // Reads the :description of the first event under :commit :events of the index-th reported
        // event, in report order.
        return get(RT.first(get(get(reported.get(index), "commit"), "events")), "description");
    }

    private Object handle(String handler, String json, Object permitted) {
        // A new stream is built on each call, since a body stream can be read only once.
        Object request = RT.assoc(TestSupport.edn("{:subject {:id \"42bf351c-f9ec-40af-84ad-e976fec7f4bd\" :login \"admin\"}}"),
                Keyword.intern("body"), new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        return TestSupport.fn(NS, handler).invoke(db, request, report, permitted);
    }

    private static Object body(Object response) {
        // slurp reads the body to a string, and parse-string with true turns the keys into
        // keywords, so get with a key name finds them.
        Object json = TestSupport.fn("clojure.core", "slurp").invoke(get(response, "body"));
        return TestSupport.fn("cheshire.core", "parse-string").invoke(json, true);
    }

    private Object create(String handler, String json) {
        Object response = handle(handler, json, ALLOWED);
        assertEquals(201L, get(response, "status"));
        // Requires 201 and returns the new id as a UUID, which tests pass straight to SQL
        // parameters or turn back into a string for lookups.
        return UUID.fromString((String) get(body(response), "id"));
    }

    private Object options(Object permitted) {
        return RT.map(Keyword.intern("db"), db, Keyword.intern("is-permitted?"), permitted);
    }

    private Object list(String handler, String queryParams, Object permitted) {
        // Query params arrive as a map of string keys to string values, as from a query string,
        // e.g. "limit" "2".
        Object response = TestSupport.fn(NS, handler).invoke(options(permitted), TestSupport.edn("{:query-params " + queryParams + "}"));
        assertEquals(200L, get(response, "status"));
        return body(response);
    }

    private static Object names(Object listing) {
        return TestSupport.fn("clojure.core", "mapv").invoke(Keyword.intern("name"), get(listing, "items"));
    }

    /**
     * Passes only if call throws ExceptionInfo whose data holds that keyword under key; the
     * AssertionError from fail is not caught. Keyword.intern with one string splits at the slash,
     * so "schema.core/error" becomes :schema.core/error.
     */
    private static void assertRefused(String key, String value, Runnable call) {
        try {
            call.run();
            fail("expected " + value);
        } catch (ExceptionInfo refused) {
            assertEquals(Keyword.intern(value), get(refused.getData(), key));
        }
    }

    @Test
    public void maintenanceWindowsAreCreatedReportedAndListed() {
        // Three windows are created: one starting in 2190, one that ended in 2001, and a daily
        // 01:00 series lasting two hours.
        create("handle-create-maint-window", "{\"name\": \"later\", \"window_start\": \"2190-01-01T00:00:00Z\"}");
        create("handle-create-maint-window", "{\"name\": \"past\", \"window_start\": \"2001-01-01T00:00:00Z\","
                + " \"window_end\": \"2001-01-02T00:00:00Z\"}");
        create("handle-create-maint-window", "{\"name\": \"nightly\","
                + " \"series\": {\"cron\": \"0 1 * * *\", \"duration\": {\"amount\": 2, \"unit\": \"hours\"}}}");
        // Index 2 is the third report, the creation of nightly.
        assertEquals("create_maintenance_window", reportedEvent(2));

        Object asc = list("handle-list-maint-windows", "{\"order_by\" \"next_instance\"}", ALLOWED);
        // Ascending by next_instance: nightly fires within a day, later not until 2190, and past
        // has none and goes last.
        assertEquals(TestSupport.edn("[\"nightly\" \"later\" \"past\"]"), names(asc));
        assertEquals(3L, ((Number) get(get(asc, "pagination"), "total")).longValue());
        Object nightly = RT.first(get(asc, "items"));
        // equiv compares the numbers by value rather than by boxed type.
        assertTrue(Util.equiv(TestSupport.edn("{:cron \"0 1 * * *\" :duration {:amount 2 :unit \"hours\"}}"), get(nightly, "series")));
        // With permission each item carries patch_groups, empty here because no group links to
        // nightly.
        assertEquals(RT.vector(), get(nightly, "patch_groups"));
        // Descending puts later before nightly but still keeps past, which has no next_instance,
        // at the end, so limit 2 drops it.
        Object desc = list("handle-list-maint-windows", "{\"order_by\" \"next_instance\" \"order\" \"desc\" \"limit\" \"2\"}", ALLOWED);
        assertEquals(TestSupport.edn("[\"later\" \"nightly\"]"), names(desc));

        // By name the order is later, nightly, past, and offset 1 skips later. The refused
        // predicate still lists windows but leaves patch_groups out.
        Object byName = list("handle-list-maint-windows", "{\"order_by\" \"name\" \"offset\" \"1\"}", REFUSED);
        assertEquals(TestSupport.edn("[\"nightly\" \"past\"]"), names(byName));
        assertNull(get(RT.first(get(byName, "items")), "patch_groups"));
        // window_start is not an accepted order_by, so the query params fail schema validation.
        assertRefused("type", "schema.core/error", () -> list("handle-list-maint-windows", "{\"order_by\" \"window_start\"}", ALLOWED));
    }

    @Test
    public void blackoutWindowsAreCreatedListedAndFoundById() {
        // The end is given at +01:00, so 2191-01-05T00:00+01:00 comes back as 2191-01-04T23:00Z.
        Object id = create("handle-create-blackout-window", "{\"name\": \"freeze\", \"window_start\": \"2190-12-20T00:00:00Z\","
                + " \"window_end\": \"2191-01-05T00:00:00+01:00\"}");
        assertEquals("create_blackout_window", reportedEvent(0));
        assertEquals(TestSupport.edn("[\"freeze\"]"), names(list("handle-list-blackout-windows", "{}", ALLOWED)));

        IFn getWindow = TestSupport.fn(NS, "handle-get-blackout-window");
        Object found = body(getWindow.invoke(options(ALLOWED), TestSupport.edn("{}"), id.toString()));
        assertEquals("2191-01-04T23:00:00Z", get(found, "window_end"));
        // A single future window's next instance is its own start.
        assertEquals("2190-12-20T00:00:00Z", get(found, "next_instance"));
        // An unknown UUID and a string that is not a UUID both give 404.
        for (String unknown : new String[]{UUID.randomUUID().toString(), "not-a-uuid"}) {
            assertEquals(404L, get(getWindow.invoke(options(ALLOWED), TestSupport.edn("{}"), unknown), "status"));
        }
    }

    @Test
    public void windowsAreDeletedFromTheirPatchGroups() {
        Object maint = create("handle-create-maint-window", "{\"name\": \"m\", \"window_start\": \"2190-01-01T00:00:00Z\"}");
        Object blackout = create("handle-create-blackout-window", "{\"name\": \"b\", \"window_start\": \"2190-01-01T00:00:00Z\"}");
        // The group and its links are inserted directly; each link table takes the group id, then
        // the window id, in column order.
        UUID group = UUID.randomUUID();
        IFn execute = TestSupport.fn("clojure.java.jdbc", "execute!");
        execute.invoke(db, RT.vector("INSERT INTO patch_groups (id, name) VALUES (?, 'g')", group));
        execute.invoke(db, RT.vector("INSERT INTO patch_groups_maint_windows VALUES (?, ?)", group, maint));
        execute.invoke(db, RT.vector("INSERT INTO patch_groups_blackout_windows VALUES (?, ?)", group, blackout));
        IFn getWindow = TestSupport.fn(NS, "handle-get-maintenance-window");
        Object found = body(getWindow.invoke(options(ALLOWED), TestSupport.edn("{}"), maint.toString()));
        // The maintenance window lists its groups as id strings.
        assertEquals(RT.vector(group.toString()), get(found, "patch_groups"));

        assertEquals(204L, get(handle("handle-delete-maint-window", "{\"id\": \"" + maint + "\"}", ALLOWED), "status"));
        handle("handle-delete-blackout-window", "{\"id\": \"" + blackout + "\"}", ALLOWED);
        IFn query = TestSupport.fn("clojure.java.jdbc", "query");
        // Deleting removes the link rows and the windows but leaves the group itself.
        assertEquals(0, RT.count(query.invoke(db, RT.vector("SELECT * FROM patch_groups_maint_windows"))));
        assertEquals(0, RT.count(query.invoke(db, RT.vector("SELECT * FROM blackout_windows"))));
        assertEquals(1, RT.count(query.invoke(db, RT.vector("SELECT * FROM patch_groups"))));
        // Two creates and two deletes are each reported once, with the blackout deletion last.
        assertEquals(4, reported.size());
        assertEquals("delete_blackout_window", reportedEvent(3));
    }

    @Test
    public void nextInstanceFollowsTheCronInsideTheSeries() {
        IFn next = TestSupport.fn(NS, "maybe-insert-next-instance");
        Object series = TestSupport.edn("{:series {:cron \"30 6 * * 1\" :duration {:amount 1 :unit \"hours\"}}}");
        Keyword seriesStart = Keyword.intern("series_start");
        // 2190-01-01 is a Friday: the first Monday 06:30 after it
        assertEquals(Instant.parse("2190-01-04T06:30:00Z"),
                get(next.invoke(RT.assoc(series, seriesStart, LocalDate.parse("2190-01-01"))), "next_instance"));
        // The series has run since 2001 with no end, so the weekly cron gives a next instance
        // after now and less than a week away.
        Object running = RT.assoc(series, seriesStart, LocalDate.parse("2001-01-01"));
        Instant upcoming = (Instant) get(next.invoke(running), "next_instance");
        assertTrue(upcoming.isAfter(Instant.now()) && upcoming.isBefore(Instant.now().plusSeconds(7 * 24 * 3600)));
        // A series_end that has already passed leaves no next instance.
        assertNull(get(next.invoke(RT.assoc(running, Keyword.intern("series_end"), LocalDate.parse("2001-12-31"))), "next_instance"));
    }

    @Test
    public void nilNextInstancesSortLastBothWays() {
        // none has no next_instance; the others have 3 and 1.
        Object rows = TestSupport.edn("[{:name \"none\"} {:name \"late\" :next_instance 3} {:name \"early\" :next_instance 1}]");
        IFn sort = TestSupport.fn(NS, "sort-by-next-instance");
        IFn mapv = TestSupport.fn("clojure.core", "mapv");
        Keyword name = Keyword.intern("name");
        // Ascending gives 1, 3, then the nil; descending gives 3, 1, and the nil stays last
        // instead of moving to the front.
        assertEquals(TestSupport.edn("[\"early\" \"late\" \"none\"]"), mapv.invoke(name, sort.invoke(rows, Keyword.intern("asc"))));
        assertEquals(TestSupport.edn("[\"late\" \"early\" \"none\"]"), mapv.invoke(name, sort.invoke(rows, Keyword.intern("desc"))));
    }

    @Test
    public void invalidWindowsAndTakenNamesAreRefused() {
        create("handle-create-maint-window", "{\"name\": \"taken\"}");
        // A second window with a name already in use is refused as invalid-window-name.
        assertRefused("kind", "invalid-window-name", () -> handle("handle-create-maint-window", "{\"name\": \"taken\"}", ALLOWED));
        // An end before its start is refused as invalid-window.
        assertRefused("kind", "invalid-window", () -> handle("handle-create-blackout-window", "{\"name\": \"backwards\","
                + " \"window_start\": \"2190-01-02T00:00:00Z\", \"window_end\": \"2190-01-01T00:00:00Z\"}", ALLOWED));
        // The cron asks for 30 February, which never occurs, so the series has no instance and is
        // refused.
        assertRefused("kind", "invalid-window", () -> handle("handle-create-maint-window", "{\"name\": \"feb30\","
                + " \"series\": {\"cron\": \"0 0 30 2 *\", \"duration\": {\"amount\": 1, \"unit\": \"days\"}}}", ALLOWED));
        // With permission refused, creation throws permission-denied.
        assertRefused("kind", "permission-denied", () -> handle("handle-create-maint-window", "{\"name\": \"other\"}", REFUSED));
        // Only the first, successful create was reported; none of the refused calls reported
        // anything.
        assertEquals(1, reported.size());
    }

    @Test
    public void runTimesAreCheckedAgainstTheGroupsWindows() {
        IFn execute = TestSupport.fn("clojure.java.jdbc", "execute!");
        UUID group = UUID.randomUUID();
        execute.invoke(db, RT.vector("INSERT INTO patch_groups (id, name) VALUES (?, 'g')", group));
        IFn validate = TestSupport.fn(NS, "validate-run-times");
        Instant saturday = Instant.parse("2190-01-02T23:00:00Z");
        // With no windows linked to the group, any run time is valid.
        assertEquals(Boolean.TRUE, get(RT.first(validate.invoke(db, group, RT.vector(saturday))), "valid"));

        // Saturdays from 22:00 for 4 hours, and a blackout over the first weekend of 2190
        execute.invoke(db, RT.vector("INSERT INTO maintenance_windows (id, name, series_start, cron, duration_amount, duration_unit)"
                + " VALUES (?, 'saturdays', '2190-01-01', '0 22 * * 6', 4, 'hours')", group));
        execute.invoke(db, RT.vector("INSERT INTO blackout_windows (id, name, window_start, window_end)"
                + " VALUES (?, 'first weekend', '2190-01-02T00:00:00Z', '2190-01-04T00:00:00Z')", group));
        // The group's UUID also serves as the id of both windows, which sit in separate tables, so
        // each link row joins the group to that same id.
        execute.invoke(db, RT.vector("INSERT INTO patch_groups_maint_windows VALUES (?, ?)", group, group));
        execute.invoke(db, RT.vector("INSERT INTO patch_groups_blackout_windows VALUES (?, ?)", group, group));
        // the third time is when the second Saturday's instance ends
        Object checked = validate.invoke(db, group,
                RT.vector(saturday, saturday.plusSeconds(7 * 24 * 3600), Instant.parse("2190-01-10T02:00:00Z")));
        // 2190-01-02T23:00Z is inside Saturday's 22:00 to 02:00 instance and inside the blackout,
        // so exactly one reason is given.
        assertEquals(1, RT.count(get(RT.nth(checked, 0), "reasons")));
        // A week later, 2190-01-09T23:00Z is inside the second Saturday's instance and after the
        // blackout, so it is valid.
        assertEquals(Boolean.TRUE, get(RT.nth(checked, 1), "valid"));
        // 22:00 plus 4 hours is 02:00, so a run at exactly the instance end is not valid.
        assertEquals(Boolean.FALSE, get(RT.nth(checked, 2), "valid"));
    }
}
