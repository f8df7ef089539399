/*
 * Runs ring requests through the service's route functions and checks status codes and JSON
 * bodies. setUp serves the classifier and puppetdb handlers from galvotor.stubs and builds the
 * options map the routes read. That map holds a fresh database, a permission check, an HTTP
 * client, both URLs, a patch job scheduler and a license service. send wraps one route function in
 * the list of error middleware used by api-routes, then answers [status data], with JSON keys
 * turned into keywords. Requests carry ADMIN or VIEWER as their subject, and isPermitted decides
 * by login, so one call can be tried with and without write permission.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The API through ring requests: the route functions api-routes joins, behind its error middleware. */
public class RoutesTest {
    static final String NS = "galvotor.pe-patching-service.routes";
    /**
     * Used only as the parent of the node group added in setUp.
     */
    static final String PARENT = "aae9e4cd-fed5-4f07-8149-98a699a3b692";
    /**
     * Both the key and the :id of that node group in the classifier's map.
     */
    static final String OLD = "0ddc1a55-0000-4000-8000-000000000000";
    static final String ADMIN = "{:id \"42bf351c-f9ec-40af-84ad-e976fec7f4bd\" :login \"admin\"}";
    static final String VIEWER = "{:id \"9c3f5b1e-6b0a-4f3e-a1d2-3e4f5a6b7c8d\" :login \"viewer\"}";
    /**
     * classifier and puppetdb are the running servers from TestSupport.serve; tearDown stops both.
     */
    Object classifier, puppetdb, options;

    /** A viewer holds only view permissions; anybody else holds all. */
    static final IFn isPermitted = new AFunction() {
        @Override
        public Object invoke(Object subject, Object permission) {
            // For a viewer, a permission ending in ":view:*" is allowed and any other permission,
            // such as one needed to create a group, is refused with 403.
            return !"viewer".equals(RT.get(subject, RT.keyword(null, "login"))) || ((String) permission).endsWith(":view:*");
        }
    };

    /** PE Patch Management holds the node group "Old" that pins db1; PuppetDB serves its data file. */
    @Before
    public void setUp() throws Exception {
        IFn assoc = fn("clojure.core", "assoc");
        // The group's rule matches db1 by name, so a new patch group that pins db1 conflicts with
        // it.
        Object groups = assoc.invoke(fn("galvotor.stubs.classifier", "initial-groups").invoke(),
                OLD, edn("{:id \"" + OLD + "\" :name \"Old\" :parent \"" + PARENT + "\" :rule [\"=\" \"name\" \"db1.example.com\"]}"));
        // The groups sit in an atom, so the handler can change them as groups are created; serve
        // returns a map whose :url the options read.
        classifier = TestSupport.serve(fn("galvotor.stubs.classifier", "handler").invoke(fn("clojure.core", "atom").invoke(groups)));
        puppetdb = TestSupport.serve(fn("galvotor.stubs.puppetdb", "handler").invoke());
        Object client = fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));
        // identity discards reported activity, and the 50 ms operation timeout keeps waits short;
        // api-routes expects the "/patching" prefix.
        options = edn("{:report-activity! identity :operation-request-timeout 50 :api-prefix \"/patching\"}");
        options = assoc.invoke(options, edn(":db"), TestSupport.freshDb(), edn(":is-permitted?"), isPermitted,
                edn(":authenticated-http-client"), client, edn(":classifier-url"), RT.get(classifier, RT.keyword(null, "url")),
                edn(":puppetdb-url"), RT.get(puppetdb, RT.keyword(null, "url")));
        Object scheduler = fn("galvotor.stubs.scheduler", "scheduler").invoke();
        IFn partial = fn("clojure.core", "partial");
        // The scheduler receives options as they stand here, without :patch-job-scheduler or
        // :license-server. The license service starts from uninitialized-state, which
        // theApiRefusesWhenNotEntitled relies on.
        options = assoc.invoke(options, edn(":patch-job-scheduler"), fn("galvotor.pe-patching-service.patch-job-scheduler",
                "->PatchJobScheduler").invoke(options, partial.invoke(fn("galvotor.stubs.scheduler", "after"), scheduler),
                partial.invoke(fn("galvotor.stubs.scheduler", "stop-job"), scheduler), fn("clojure.core", "atom").invoke(edn("{}"))),
                edn(":license-server"), fn("galvotor.pe-patching-service.license", "->LicenseCacheService").invoke(client, "http://127.0.0.1:9",
                        ((clojure.lang.IDeref) fn("galvotor.pe-patching-service.license", "uninitialized-state")).deref()));
    }

    @After
    public void tearDown() {
        TestSupport.stop(classifier);
        TestSupport.stop(puppetdb);
    }

    /** Sends a request (JSON body written with ' for ") to the route function wrapped like api-routes wraps it;
     *  answers [status body-as-data]. */
    Object send(String routes, String method, String uri, String json, String subject) {
        // The handler is built anew for each request from the same options, so all requests in a
        // test share one database.
        Object handler = fn(NS, routes).invoke(options);
        // Each middleware wraps the handler built so far, so wrap-puppetdb-error is innermost and
        // the schema handler outermost; an exception reaches an outer one only if the inner ones
        // pass it on.
        for (String mw : new String[]{"wrap-puppetdb-error", "wrap-classifier-error", "wrap-invalid-window-name-error",
                "wrap-invalid-window-error", "wrap-handle-permissions-error", "wrap-resource-not-found-error",
                "wrap-schema-validate-exception-handler"}) {
            handler = fn(NS, mw).invoke(handler);
        }
        // Splits off the query string, which wrap-params then parses into params.
        String[] path = uri.split("\\?");
        // Apostrophes become double quotes, so the JSON text cannot contain a literal apostrophe;
        // the body goes in as an InputStream.
        Object request = RT.map(RT.keyword(null, "request-method"), RT.keyword(null, method), RT.keyword(null, "uri"), path[0],
                RT.keyword(null, "query-string"), path.length > 1 ? path[1] : null, RT.keyword(null, "subject"), edn(subject),
                RT.keyword(null, "body"), json == null ? null : new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)));
        Object response = ((IFn) fn("ring.middleware.params", "wrap-params").invoke(handler)).invoke(request);
        Object body = RT.get(response, RT.keyword(null, "body"));
        // A String body gives null data; any other body is read whole and parsed as JSON with
        // keyword keys.
        return RT.vector(RT.get(response, RT.keyword(null, "status")), body instanceof String ? null
                : fn("cheshire.core", "parse-string").invoke(fn("clojure.core", "slurp").invoke(body), true));
    }

    Object post(String command, String json) {
        return send("command-api-routes", "post", "/v1/command/" + command, json, ADMIN);
    }

    Object view(String routes, String uri) {
        return send(routes, "get", uri, null, VIEWER);
    }

    /** Clojure equality: JSON numbers parse as Integers or Longs. */
    static void same(Object expected, Object actual) {
        // Util.equiv treats Integer 2 and Long 2 as equal, which assertEquals would not.
        assertTrue(expected + " expected, got " + actual, Util.equiv(expected, actual));
    }

    static Object status(Object answer) {
        return RT.first(answer);
    }

    /**
     * Walks the keys into the parsed body; with no keys it returns the whole body.
     */
    static Object get(Object answer, String... keys) {
        Object value = RT.second(answer);
        for (String key : keys) value = RT.get(value, RT.keyword(null, key));
        return value;
    }

    String createGroup(String name, String nodes, String extra) {
        // extra is spliced inside the patch_group object, so it must start with a comma; the id is
        // read from the created group's body.
        return (String) get(post("create-patch-group", "{'patch_group': {'name': '" + name + "', 'node_list': " + nodes + extra + "}}"), "id");
    }

    @Test
    public void patchGroups() {
        Object created = post("create-patch-group", "{'patch_group': {'name': 'web', 'node_list': ['web1.example.com'],"
                + " 'rule': ['~', 'name', '^web']}}");
        // Creating answers 201 with the new id in the body.
        assertEquals(201L, status(created));
        String id = (String) get(created, "id");
        // After web exists, its name is invalid with a reason; an empty name is a 400, a duplicate
        // create a 409, and a viewer a 403.
        same(edn("[200 {:valid false :reasons [\"A patch group named web already exists.\"]}]"),
                post("validate-patch-group-name", "{'name': 'web'}"));
        assertEquals(400L, status(post("validate-patch-group-name", "{'name': ''}")));
        assertEquals(409L, status(post("create-patch-group", "{'patch_group': {'name': 'web', 'node_list': []}}")));
        assertEquals(400L, status(post("create-patch-group", "{'patch_group': {'name': '', 'node_list': []}}")));
        assertEquals(403L, status(send("command-api-routes", "post", "/v1/command/create-patch-group",
                "{'patch_group': {'name': 'x', 'node_list': []}}", VIEWER)));
        // db1 is in the node group "Old": a conflict unless force_move
        Object conflict = post("create-patch-group", "{'patch_group': {'name': 'db', 'node_list': ['db1.example.com']}}");
        // The conflict is reported with kind "conflict"; setting force_move lets the same create
        // succeed.
        same(edn("[409 \"conflict\"]"), RT.vector(status(conflict), get(conflict, "kind")));
        assertEquals(201L, status(post("create-patch-group", "{'patch_group': {'name': 'db', 'node_list': ['db1.example.com']},"
                + " 'options': {'force_move': true}}")));

        Object listed = view("patch-group-api-routes", "/v1/patch-groups?limit=1");
        // limit=1 returns one item out of a total of 2, and it is db, because names sort
        // ascending.
        same(edn("[200 1 2 \"db\"]"), RT.vector(status(listed), RT.count(get(listed, "items")),
                get(listed, "pagination", "total"), RT.get(RT.first(get(listed, "items")), RT.keyword(null, "name"))));
        same(edn("[\"web\" \"pending\"]"), ((IFn) fn("clojure.core", "juxt").invoke(RT.keyword(null, "name"), RT.keyword(null, "state")))
                .invoke(RT.second(view("patch-group-api-routes", "/v1/patch-groups/" + id))));
        // An id that is not a UUID answers 404 on this route, the same as an unknown UUID.
        assertEquals(404L, status(view("patch-group-api-routes", "/v1/patch-groups/not-a-uuid")));
        assertEquals(404L, status(view("patch-group-api-routes", "/v1/patch-groups/" + java.util.UUID.randomUUID())));
        // The group totals two nodes, web1 pinned and web2 matched by its rule; offset 1 with
        // limit 1 gives web2.
        same(edn("[200 {:items [\"web2.example.com\"] :pagination {:limit 1 :offset 1 :total 2}}]"),
                view("patch-group-api-routes", "/v1/patch-groups/" + id + "/nodes?limit=1&offset=1"));
        assertEquals(400L, status(view("patch-group-api-routes", "/v1/patch-groups/" + id + "/nodes?limit=x")));

        // Once deleted the group answers 404, while a delete whose id is not a UUID is a 400.
        assertEquals(204L, status(post("delete-patch-group", "{'id': '" + id + "'}")));
        assertEquals(404L, status(view("patch-group-api-routes", "/v1/patch-groups/" + id)));
        assertEquals(400L, status(post("delete-patch-group", "{'id': 'web'}")));
    }

    @Test
    public void operations() {
        createGroup("web", "[]", "");
        // Creating a group queues a create_patch_group operation, which the type filter finds.
        Object operation = RT.first(get(send("operations-api-routes", "get", "/v1/operations?type=create_patch_group", null, ADMIN),
                "items"));
        same(edn("[\"create_patch_group\" \"queued\"]"), ((IFn) fn("clojure.core", "juxt").invoke(RT.keyword(null, "type"),
                RT.keyword(null, "state"))).invoke(operation));
        Object id = RT.get(operation, RT.keyword(null, "id"));
        // An operation can be read by id with last_step_index; an unknown id gives 404, and an
        // unknown order_by gives 400.
        assertEquals(id, get(send("operations-api-routes", "get", "/v1/operations/" + id + "?last_step_index=3", null, ADMIN), "id"));
        assertEquals(404L, status(send("operations-api-routes", "get", "/v1/operations/" + java.util.UUID.randomUUID(), null, ADMIN)));
        assertEquals(400L, status(send("operations-api-routes", "get", "/v1/operations?order_by=nothing", null, ADMIN)));
    }

    @Test
    public void patchJobs() {
        String group = createGroup("web", "['web1.example.com']", "");
        // The format is filled with a scope id and a timestamp, so each case below changes one of
        // them.
        String job = "{'parameters': {'reboot': 'never'}, 'scope': {'patch_group_id': '%s'}, 'schedule': {'frequency': 'once',"
                + " 'timestamp': '%s'}}";
        Object created = post("create-patch-job", String.format(job, group, "2099-01-01T00:00:00Z"));
        assertEquals(201L, status(created));
        String id = (String) get(created, "id");
        // A timestamp that is not a time gives 400, and a scope naming a job id rather than a
        // group gives 404.
        assertEquals(400L, status(post("create-patch-job", String.format(job, group, "tomorrow"))));
        assertEquals(404L, status(post("create-patch-job", String.format(job, id, "2099-01-01T00:00:00Z"))));
        String vulnerability = "5e0c7a1e-0000-4000-8000-000000000001";
        Object remediation = post("remediate-patch-job", "{'parameters': {}, 'scope': {'patch_group_id': '" + group
                + "'}, 'certnames': ['web1.example.com'], 'vulnerabilities': ['" + vulnerability + "']}");
        assertEquals(201L, status(remediation));
        // The patch job body lacks certnames and vulnerabilities, so the remediation route refuses
        // it with 400.
        assertEquals(400L, status(post("remediate-patch-job", String.format(job, group, "2099-01-01T00:00:00Z"))));

        Object items = get(view("patch-job-api-routes", "/v1/patch-jobs"), "items");
        assertEquals(2, RT.count(items));
        Object remediationShown = view("patch-job-api-routes", "/v1/patch-jobs/" + get(remediation, "id"));
        // keep over the listed items finds certnames only on the remediation job, and viewing that
        // job also returns its vulnerabilities.
        same(edn("[[[\"web1.example.com\"]] [\"web1.example.com\"] [\"" + vulnerability + "\"]]"), RT.vector(fn("clojure.core", "keep")
                .invoke(RT.keyword(null, "certnames"), items), get(remediationShown, "certnames"), get(remediationShown, "vulnerabilities")));
        Object shown = view("patch-job-api-routes", "/v1/patch-jobs/" + id);
        // The one-time job's next run time is its timestamp.
        same(edn("[{:frequency \"once\" :timestamp \"2099-01-01T00:00:00Z\"} \"2099-01-01T00:00:00Z\" \"patching\"]"),
                RT.vector(get(shown, "schedule"), get(shown, "next_run_time"), get(shown, "job_type")));
        // A group id is not a job id, so the lookup gives 404.
        assertEquals(404L, status(view("patch-job-api-routes", "/v1/patch-jobs/" + group)));
        assertEquals(204L, status(post("delete-patch-job", "{'id': '" + id + "'}")));
        assertEquals(404L, status(view("patch-job-api-routes", "/v1/patch-jobs/" + id)));
    }

    @Test
    public void patchJobWithNoTimeForItsScheduleIsRefusedAndNotStored() {
        // scope leaves the schedule open, and each post closes the schedule and the outer object.
        String scope = "{'parameters': {}, 'scope': {'patch_group_id': '" + createGroup("web", "[]", "") + "'}, 'schedule': ";
        Object once = post("create-patch-job", scope + "{'frequency': 'once'}}");
        // A once schedule without a timestamp is refused as a schema violation with this message,
        // and a recurring one without a cron gives 400 as well.
        same(edn("[400 \"schema-violation\" \"A schedule of frequency once needs schedule.timestamp\"]"),
                RT.vector(status(once), get(once, "kind"), get(once, "msg")));
        assertEquals(400L, status(post("create-patch-job", scope + "{'frequency': 'recurring', 'series_start': '2099-01-01'}}")));
        // Neither refused job was stored, so the list is empty, and scheduling the active jobs
        // afterwards must then finish without error.
        assertEquals(0, RT.count(get(view("patch-job-api-routes", "/v1/patch-jobs"), "items")));
        fn("galvotor.pe-patching-service.service", "schedule-active-patch-jobs").invoke(RT.get(options, edn(":db")),
                RT.get(options, edn(":patch-job-scheduler")));
    }

    @Test
    public void windowsAndRunTimes() {
        String freeze = "{'name': 'freeze', 'window_start': '2030-01-01T00:00:00Z', 'window_end': '2030-01-02T00:00:00Z'}";
        String window = (String) get(post("create-blackout-window", freeze), "id");
        // A second blackout window with the same name answers 409 invalid-window-name, and a
        // window that ends before it starts gives 400.
        Object again = post("create-blackout-window", freeze);
        same(edn("[409 \"invalid-window-name\"]"), RT.vector(status(again), get(again, "kind")));
        assertEquals(400L, status(post("create-maintenance-window", "{'name': 'm', 'window_start': '2030-01-02T00:00:00Z',"
                + " 'window_end': '2030-01-01T00:00:00Z'}")));
        assertEquals(201L, status(post("create-maintenance-window", "{'name': 'm', 'series': {'cron': '0 1 * * *',"
                + " 'duration': {'amount': 2, 'unit': 'hours'}}}")));
        // The cron window is the only maintenance window, so the list holds one item.
        assertEquals(1, RT.count(get(view("maint-window-api-routes", "/v1/maintenance-windows"), "items")));
        assertEquals("freeze", get(view("blackout-window-api-routes", "/v1/blackout-windows/" + window), "name"));
        assertEquals(404L, status(view("blackout-window-api-routes", "/v1/blackout-windows/x")));

        // extra attaches the freeze window to the new group.
        String group = createGroup("db", "[]", ", 'blackout_windows': ['" + window + "']");
        same(edn("[200 {:valid false :reasons [\"The time is inside one of the patch group's blackout windows\"]}]"),
                post("validate-run-time", "{'patch_group_id': '" + group + "', 'timestamp': '2030-01-01T12:00:00Z'}"));
        assertEquals(400L, status(post("validate-run-time", "{'patch_group_id': '" + group + "', 'timestamp': 'noon'}")));
        // Three daily 01:00 runs: the middle one falls inside the one-day blackout window and is
        // marked invalid, while the runs a day before and after it are valid.
        Object resolved = post("resolve-job-run-times", "{'iterations': 3, 'patch_group_id': '" + group + "',"
                + " 'job_run_time_specification': {'series_start': '2029-12-31', 'cron': '0 1 * * *'}}");
        same(edn("[[\"2029-12-31T01:00:00Z\" true] [\"2030-01-01T01:00:00Z\" false] [\"2030-01-02T01:00:00Z\" true]]"),
                fn("clojure.core", "mapv").invoke(fn("clojure.core", "juxt").invoke(RT.keyword(null, "run_time"),
                        RT.keyword(null, "valid")), RT.second(resolved)));
        assertEquals(204L, status(post("delete-blackout-window", "{'id': '" + window + "'}")));
    }

    @Test
    public void patchSummaryOfANode() {
        // The summary names web1's group, and the count is 0 because no package updates were
        // stored.
        createGroup("web", "['web1.example.com']", "");
        Object summary = view("node-api-routes", "/v1/nodes/web1.example.com/patch-summary");
        same(edn("[200 \"web\" 0]"), RT.vector(status(summary), get(summary, "patch_group_name"), get(summary, "package_count")));
    }

    @Test
    public void theApiRefusesWhenNotEntitled() {
        // Called through api-routes itself, with the prefix and none of send's wrapping. With the
        // license service uninitialized, even ADMIN gets 403 with kind not-entitled.
        Object response = ((IFn) fn(NS, "api-routes").invoke(options)).invoke(edn("{:request-method :get :uri \"/patching/v1/patch-groups\""
                + " :subject " + ADMIN + "}"));
        assertEquals(403L, RT.get(response, RT.keyword(null, "status")));
        assertEquals("not-entitled", RT.get(fn("cheshire.core", "parse-string").invoke(fn("clojure.core", "slurp").invoke(
                RT.get(response, RT.keyword(null, "body"))), true), RT.keyword(null, "kind")));
    }
}
