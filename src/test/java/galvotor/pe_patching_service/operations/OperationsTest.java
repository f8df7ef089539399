package galvotor.pe_patching_service.operations;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import galvotor.pe_patching_service.TestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Operations against PostgreSQL and the classifier, PuppetDB, RBAC, orchestrator and licence stand-ins. */
public class OperationsTest {
    static final String P = "galvotor.pe-patching-service.";
    static final String PARENT = "aae9e4cd-fed5-4f07-8149-98a699a3b692";
    static final Object RETRIES = edn("{:connectivity-failure-retries 2 :connectivity-failure-sleep-ms 5"
            + " :job-running-retries 3 :job-running-sleep-ms 5}");
    Object db, client, options, operationId, web, classifier, puppetdb, rbac, orchestrator, license;
    Object jobs = TestSupport.fn("clojure.core", "atom").invoke(edn("{}"));

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    static Object url(Object served) {
        return get(served, "url");
    }

    static Object call(String ns, String name, Object... args) {
        return TestSupport.fn(P + ns, name).applyTo(RT.seq(args));
    }

    Object operation() {
        return call("operations.utils", "get-operation", db, operationId);
    }

    Object createOperation(String type, Object parameters) {
        return get(call("operations.utils", "create-operation!", db, RT.map(RT.keyword(null, "type"), type,
                RT.keyword(null, "creator"), "42bf351c-f9ec-40af-84ad-e976fec7f4bd", RT.keyword(null, "parameters"), parameters)), "id");
    }

    Object patchGroup(String id, String name, String nodes) {
        call("patch-groups", "create-patch-group!", db, edn("{:patch-group {:id #uuid \"" + id + "\" :name \"" + name
                + "\" :state \"pending\" :description nil :node_group_id nil} :node-list " + nodes
                + " :maint-windows [] :blackout-windows []}"));
        return edn("#uuid \"" + id + "\"");
    }

    /** A patch group "web" of web1 and web2 with its node group, and a run-patch-job operation for it. */
    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshDb();
        client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));
        classifier = TestSupport.serve(TestSupport.fn("galvotor.stubs.classifier", "handler").invoke(TestSupport.fn("clojure.core", "atom")
                .invoke(TestSupport.fn("clojure.core", "assoc").invoke(TestSupport.fn("galvotor.stubs.classifier", "initial-groups").invoke(),
                        PARENT, edn("{:id \"" + PARENT + "\" :name \"PE Patch Management\" :parent \"00000000-0000-4000-8000-000000000000\""
                                + " :classes {:pe_patch {}} :config_data {} :variables {}}")))));
        puppetdb = TestSupport.serve(TestSupport.fn("galvotor.stubs.puppetdb", "handler").invoke());
        rbac = TestSupport.serve(TestSupport.fn("galvotor.stubs.rbac", "handler").invoke());
        orchestrator = TestSupport.serve(TestSupport.fn("galvotor.stubs.orchestrator", "handler").invoke(jobs));
        license = TestSupport.serve(TestSupport.fn("galvotor.stubs.license", "handler").invoke());
        Object licenseServer = call("license", "->LicenseCacheService", client, url(license),
                ((IDeref) TestSupport.fn(P + "license", "uninitialized-state")).deref());
        call("license", "update-cache", licenseServer, 1L, 1L);
        options = TestSupport.fn("clojure.core", "merge").invoke(RETRIES, RT.mapUniqueKeys(RT.keyword(null, "db"), db,
                RT.keyword(null, "authenticated-http-client"), client, RT.keyword(null, "unauthenticated-http-client"), client,
                RT.keyword(null, "classifier-url"), url(classifier), RT.keyword(null, "puppetdb-url"), url(puppetdb),
                RT.keyword(null, "rbac-url"), url(rbac), RT.keyword(null, "orchestrator-url"), url(orchestrator) + "/orchestrator",
                RT.keyword(null, "report-activity!"), TestSupport.fn("clojure.core", "constantly").invoke(null),
                RT.keyword(null, "get-subject"), new AFn() {
                    public Object invoke(Object id) {
                        return RT.map(RT.keyword(null, "id"), id, RT.keyword(null, "login"), "admin");
                    }
                },
                RT.keyword(null, "license-server"), licenseServer, RT.keyword(null, "max-wait-iterations"), 3L,
                RT.keyword(null, "iteration-sleep-time-ms"), 5L));
        web = patchGroup("00000000-0000-4000-8000-0000000000a1", "web", "[\"web1.example.com\" \"web2.example.com\"]");
        call("patch-groups", "update-patch-group-node-group-id!", db, web, call("node-groups", "create-node-group",
                url(classifier), client, web, "web", edn("[\"web1.example.com\" \"web2.example.com\"]")));
        operationId = createOperation("run-patch-job", RT.map(RT.keyword(null, "patch_group_id"), web.toString()));
    }

    @After
    public void tearDown() {
        for (Object served : new Object[]{classifier, puppetdb, rbac, orchestrator, license}) TestSupport.stop(served);
    }

    Object event(String edn) {
        return call("operations.utils", "add-event!", db, operationId, edn(edn));
    }

    /** The stages up to the patch task, as run-patch-job takes them; returns the Puppet run's entry. */
    Object throughTaskCreation() {
        event("{:stage \"resolve-nodes\" :state :created}");
        call("operations.resolve-nodes", "update-resolved-nodes!", options, operation(), "run-puppet");
        Object entry = call("operations.run-puppet", "run-puppet-and-wait-for-result", options, operation());
        call("operations.utils", "add-event!", db, operationId, entry);
        event("{:stage \"task-creation\" :state :created}");
        call("operations.trigger-patch-task", "trigger-patch-task!", options, operation(), get(get(entry, "result"), "nodes"),
                edn("{:reboot \"never\"}"), "monitor-job-stage");
        return entry;
    }

    static Object last(Object operation) {
        return TestSupport.fn("clojure.core", "last").invoke(get(operation, "history"));
    }

    static Object set(Object coll) {
        return TestSupport.fn("clojure.core", "set").invoke(coll);
    }

    @Test
    public void patchJobRunsThroughEveryStageToFinished() {
        Object entry = throughTaskCreation();
        assertEquals(edn("{:stage \"run-puppet\" :state :success}"), TestSupport.fn("clojure.core", "dissoc").invoke(entry, RT.keyword(null, "result")));
        Object nodes = edn("#{\"web1.example.com\" \"web2.example.com\"}");
        assertEquals(nodes, set(get(get(entry, "result"), "nodes")));
        Object task = RT.get(((IDeref) jobs).deref(), "2");
        assertEquals(edn("[\"pe_patch::patch_server\" {\"reboot\" \"never\"}]"),
                RT.vector(RT.get(get(task, "command"), "task"), RT.get(get(task, "command"), "params")));
        assertEquals(nodes, set(get(task, "nodes")));

        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        call("operations", "run-patch-job", options, operation());
        Object operation = operation();
        assertEquals("finished", get(operation, "state"));
        assertNotNull(get(operation, "finished"));
        assertEquals(edn("[[\"resolve-nodes\" \"created\"] [\"resolve-nodes\" \"success\"] [\"run-puppet\" \"created\"]"
                        + " [\"run-puppet\" \"success\"] [\"task-creation\" \"created\"] [\"task-creation\" \"success\"]"
                        + " [\"monitor-job-stage\" \"created\"] [\"monitor-job-stage\" \"success\"]"
                        + " [\"finished-patching\" \"created\"] [\"finished-patching\" \"success\"]]"),
                TestSupport.fn("clojure.core", "mapv").invoke(TestSupport.fn("clojure.core", "juxt").invoke(RT.keyword(null, "stage"),
                        RT.keyword(null, "state")), get(operation, "history")));
        assertEquals(edn("#{:web1.example.com :web2.example.com}"), set(TestSupport.fn("clojure.core", "keys").invoke(
                get(get(get(RT.nth(get(operation, "history"), 7), "result"), "nodes"), "finished"))));
    }

    @Test
    public void runIsRefusedWithoutTheEntitlement() {
        Object operation = call("operations", "run-operation!", options, operationId);
        assertEquals("failed", get(operation, "state"));
        assertNotNull(get(operation, "finished"));
        assertEquals(1, RT.count(get(operation, "history")));
        assertTrue(get(last(operation), "description").toString().contains("PREMIUM_PATCHING"));
        assertEquals(0, RT.count(((IDeref) jobs).deref()));
    }

    @Test
    public void abortedTaskJobFailsTheOperation() {
        throughTaskCreation();
        TestSupport.fn("galvotor.http.client.sync", "post").invoke(client, url(orchestrator) + "/orchestrator/v1/command/stop",
                edn("{:body \"{\\\"job\\\": \\\"2\\\"}\"}"));
        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        Object operation = call("operations", "run-operation!", options, operationId);
        assertEquals("failed", get(operation, "state"));
        assertEquals(edn("{:stage \"monitor-job-stage\" :state \"failed\" :description \"The patch task job 2 ended in state stopped\"}"),
                TestSupport.fn("clojure.core", "select-keys").invoke(last(operation), edn("[:stage :state :description]")));
    }

    Object configure(Object group, boolean force) {
        operationId = createOperation("create_patch_group", RT.map(RT.keyword(null, "patch_group_id"), group.toString(),
                RT.keyword(null, "force_move"), force));
        return call("operations", "run-operation!", options, operationId);
    }

    @Test
    public void patchGroupIsCreatedWithItsNodeGroupUnlessItsNodesConflict() {
        Object lone = patchGroup("00000000-0000-4000-8000-0000000000c1", "win", "[\"win1.example.com\"]");
        assertEquals("finished", get(configure(lone, false), "state"));
        assertEquals("ready", get(call("patch-groups", "get-patch-group", db, lone), "state"));

        Object dbGroup = patchGroup("00000000-0000-4000-8000-0000000000b1", "db", "[\"web1.example.com\" \"db1.example.com\"]");
        Object refused = configure(dbGroup, false);
        assertEquals("failed", get(refused, "state"));
        assertTrue(get(last(refused), "description").toString().contains("web1.example.com"));
        assertEquals("failed", get(call("patch-groups", "get-patch-group", db, dbGroup), "state"));

        assertEquals("finished", get(configure(dbGroup, true), "state"));
        Object group = call("patch-groups", "get-patch-group", db, dbGroup);
        assertEquals("ready", get(group, "state"));
        assertNotNull(get(group, "node_group_id"));
        assertEquals(edn("[\"web2.example.com\"]"), get(call("patch-groups", "get-patch-group", db, web), "node_list"));
    }
}
