/*
 * Drives the operations namespaces end to end. A patch-job operation passes through resolve-nodes,
 * run-puppet, task-creation, monitor-job-stage and finished-patching, and each stage appends
 * events to the operation's history in the database. setUp builds one options map holding the
 * database, clients, service URLs, a filled license cache, retry and wait limits, and two
 * callbacks. It then creates patch group $a with its node group and a run-patch-job operation
 * whose id the tests reuse. The orchestrator handler keeps its jobs in the jobs atom, so tests
 * read and change job state there. throughTaskCreation runs the early stages by hand; each test
 * then finishes or fails the operation through monitor-job!, run-patch-job or run-operation!.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.createPatchGroup;
import static galvotor.pe_patching_service.StandIns.ednWithIds;
import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Operations against PostgreSQL and the classifier, PuppetDB, RBAC, orchestrator and licence stand-ins. */
public class OperationsTest {
    /**
     * Namespace prefix that call joins with short names such as "operations.utils".
     */
    static final String P = "galvotor.pe-patching-service.";
    /**
     * Small retry counts and 5 ms sleeps keep the waiting paths short. The same map is merged into
     * options and also passed straight to monitor-job!.
     */
    static final Object RETRIES = edn("{:connectivity-failure-retries 2 :connectivity-failure-sleep-ms 5"
            + " :job-running-retries 3 :job-running-sleep-ms 5}");
    final StandIns standIns = new StandIns(true);
    /**
     * Jobs keyed by id string. After throughTaskCreation it holds two jobs, and the one under "2"
     * is the patch task.
     */
    final Object jobs = fn("clojure.core", "atom").invoke(edn("{}"));
    final Object rbac = TestSupport.serve(fn("galvotor.stubs.rbac", "handler").invoke());
    final Object orchestrator = TestSupport.serve(fn("galvotor.stubs.orchestrator", "handler").invoke(jobs));
    final Object license = TestSupport.serve(fn("galvotor.stubs.license", "handler").invoke());
    Object db, options, operationId;

    static Object call(String ns, String name, Object... args) {
        // Applies the var to the varargs as a seq, so call("operations.utils", "get-operation",
        // db, id) invokes it with two arguments.
        return fn(P + ns, name).applyTo(RT.seq(args));
    }

    Object operation() {
        // Rereads the operation from the database on every call, so each stage is given the
        // history as it stands after the previous stage.
        return call("operations.utils", "get-operation", db, operationId);
    }

    Object run(String type, String parameters) {
        // parameters is spliced raw into EDN and the whole text goes through ednWithIds. The new
        // id replaces operationId, so operation() afterwards refers to this operation.
        operationId = get(call("operations.utils", "create-operation!", db, ednWithIds("{:type \"" + type
                + "\" :creator \"42bf351c-f9ec-40af-84ad-e976fec7f4bd\" :parameters " + parameters + "}")), "id");
        return call("operations", "run-operation!", options, operationId);
    }

    /** A patch group "web" ($a) of web1 and web2 with its node group, and a run-patch-job operation for it. */
    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshDb();
        // A license cache pointing at the license handler, filled once by update-cache with 1 and
        // 1 before any operation reads it.
        Object licenseServer = call("license", "->LicenseCacheService", standIns.client, get(license, "url"),
                ((IDeref) fn(P + "license", "uninitialized-state")).deref());
        call("license", "update-cache", licenseServer, 1L, 1L);
        // zipmap pairs the keywords with the vector's values by position, so the two lists must
        // stay in the same order. The orchestrator URL gets an "/orchestrator" suffix,
        // report-activity! always returns nil, and get-subject maps any id to an admin subject.
        options = fn("clojure.core", "merge").invoke(RETRIES, edn("{:max-wait-iterations 3 :iteration-sleep-time-ms 5}"),
                fn("clojure.core", "zipmap").invoke(edn("[:db :authenticated-http-client :unauthenticated-http-client"
                        + " :classifier-url :puppetdb-url :rbac-url :orchestrator-url :license-server :report-activity! :get-subject]"),
                        RT.vector(db, standIns.client, standIns.client, standIns.url, standIns.pdbUrl, get(rbac, "url"),
                                get(orchestrator, "url") + "/orchestrator", licenseServer, fn("clojure.core", "constantly").invoke(null),
                                fn("clojure.core", "eval").invoke(edn("(fn [id] {:id id :login \"admin\"})")))));
        String nodes = "[\"web1.example.com\" \"web2.example.com\"]";
        // The node group is created first so that its id can be stored with patch group $a.
        createPatchGroup(db, "$a", "web", "nil", nodes, call("node-groups", "create-node-group", standIns.url,
                standIns.client, ednWithIds("$a"), "web", edn(nodes)));
        // This run-patch-job operation for $a is the one throughTaskCreation and
        // runIsRefusedWithoutTheEntitlement work on.
        operationId = get(call("operations.utils", "create-operation!", db, ednWithIds("{:type \"run-patch-job\""
                + " :parameters {:patch_group_id \"00000000-0000-4000-8000-00000000000a\"}}")), "id");
    }

    @After
    public void tearDown() {
        standIns.stop();
        for (Object served : new Object[]{rbac, orchestrator, license}) TestSupport.stop(served);
    }

    /** The stages up to the patch task, as run-patch-job takes them; returns the Puppet run's entry. */
    Object throughTaskCreation() {
        // The created event is added by hand before update-resolved-nodes!, which is given
        // "run-puppet" as the stage that follows.
        call("operations.utils", "add-event!", db, operationId, edn("{:stage \"resolve-nodes\" :state :created}"));
        call("operations.resolve-nodes", "update-resolved-nodes!", options, operation(), "run-puppet");
        // The run-puppet entry is returned rather than stored, so the test appends it to the
        // history itself.
        Object entry = call("operations.run-puppet", "run-puppet-and-wait-for-result", options, operation());
        call("operations.utils", "add-event!", db, operationId, entry);
        call("operations.utils", "add-event!", db, operationId, edn("{:stage \"task-creation\" :state :created}"));
        // The patch task gets the nodes from the Puppet run's result, reboot "never", and
        // "monitor-job-stage" as the next stage.
        call("operations.trigger-patch-task", "trigger-patch-task!", options, operation(), get(get(entry, "result"), "nodes"),
                edn("{:reboot \"never\"}"), "monitor-job-stage");
        return entry;
    }

    static Object last(Object operation) {
        return fn("clojure.core", "last").invoke(get(operation, "history"));
    }

    static Object set(Object coll) {
        return fn("clojure.core", "set").invoke(coll);
    }

    @Test
    public void patchJobRunsThroughEveryStageToFinished() {
        Object entry = throughTaskCreation();
        // Apart from its result, the Puppet run's entry is a plain success of the run-puppet
        // stage.
        assertEquals(edn("{:stage \"run-puppet\" :state :success}"), RT.dissoc(entry, RT.keyword(null, "result")));
        Object nodes = edn("#{\"web1.example.com\" \"web2.example.com\"}");
        assertEquals(nodes, set(get(get(entry, "result"), "nodes")));
        Object task = RT.get(((IDeref) jobs).deref(), "2");
        assertEquals(edn("[\"pe_patch::patch_server\" {\"reboot\" \"never\"}]"),
                RT.vector(RT.get(get(task, "command"), "task"), RT.get(get(task, "command"), "params")));
        assertEquals(nodes, set(get(task, "nodes")));

        // monitor-job! follows the task job and adds finished-patching, and run-patch-job then
        // completes that stage and marks the operation finished.
        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        call("operations", "run-patch-job", options, operation());
        Object operation = operation();
        assertEquals("finished", get(operation, "state"));
        assertNotNull(get(operation, "finished"));
        assertEquals(edn("[[\"resolve-nodes\" \"created\"] [\"resolve-nodes\" \"success\"] [\"run-puppet\" \"created\"]"
                        + " [\"run-puppet\" \"success\"] [\"task-creation\" \"created\"] [\"task-creation\" \"success\"]"
                        + " [\"monitor-job-stage\" \"created\"] [\"monitor-job-stage\" \"success\"]"
                        + " [\"finished-patching\" \"created\"] [\"finished-patching\" \"success\"]]"),
                fn("clojure.core", "mapv").invoke(fn("clojure.core", "juxt").invoke(RT.keyword(null, "stage"),
                        RT.keyword(null, "state")), get(operation, "history")));
        // Index 7 of the history is the monitor-job-stage success, whose result lists the finished
        // nodes keyed by certname keywords.
        assertEquals(edn("#{:web1.example.com :web2.example.com}"), set(fn("clojure.core", "keys").invoke(
                get(get(get(RT.nth(get(operation, "history"), 7), "result"), "nodes"), "finished"))));
    }

    /** Remediation of web1 and web2: a package fixing the vulnerability has an update on web1, none is known for web2. */
    @Test
    public void remediationJobPatchesOnlyTheCertnamesNeedingAPackageWithIt() {
        String vulnerability = "5e0c7a1e-0000-4000-8000-000000000001";
        Object job = call("patch-jobs", "insert-remediate-patch-job!", db, null, edn("{:parameters {:reboot \"never\"} :scope"
                + " {:patch_group_id \"00000000-0000-4000-8000-00000000000a\"} :certnames [\"web1.example.com\" \"web2.example.com\"]"
                + " :vulnerabilities [\"" + vulnerability + "\"]}"));
        // Both nodes have an update for package 1, but only web1 lists openssl-libs.x86_64 as a
        // package for the vulnerability, so only web1 should be patched.
        fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector("INSERT INTO vulnerability_node_packages VALUES ('" + vulnerability
                + "', 'web1.example.com', '[\"openssl-libs.x86_64\"]'), ('" + vulnerability + "', 'web2.example.com', '[]');"
                + " INSERT INTO packages (id, name) VALUES (1, 'openssl-libs.x86_64'); INSERT INTO node_package_updates VALUES"
                + " ('web1.example.com', 1), ('web2.example.com', 1)"));
        operationId = get(call("operations.utils", "create-operation!", db, edn("{:type \"run-patch-job\" :parameters"
                + " {:patch_group_id \"00000000-0000-4000-8000-00000000000a\" :job_id \"" + job + "\"}}")), "id");
        throughTaskCreation();
        Object task = RT.get(((IDeref) jobs).deref(), "2");
        // Two jobs in total, the Puppet run and the patch task. The task targets web1 alone and
        // passes the package list alongside reboot.
        assertEquals(edn("[2 {\"reboot\" \"never\" \"packages\" [\"openssl-libs.x86_64\"]} [\"web1.example.com\"]]"),
                RT.vector((long) RT.count(((IDeref) jobs).deref()), RT.get(get(task, "command"), "params"), get(task, "nodes")));
        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        call("operations", "run-patch-job", options, operation());
        assertEquals("finished", get(operation(), "state"));

        // no package to install on any node: nothing patched
        fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM node_package_updates"));
        call("operations.trigger-patch-task", "trigger-patch-task!", options, operation(), edn("[\"web1.example.com\"]"),
                edn("{}"), "monitor-job-stage");
        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        Object history = get(operation(), "history");
        // task-creation still succeeds but only records that nothing was patched. monitor-job!
        // then moves straight to finished-patching, and no third job is started, as the count
        // below confirms.
        assertEquals(edn("[[\"task-creation\" \"success\" \"No node of the job has a package to install: nothing was patched\"]"
                + " [\"monitor-job-stage\" \"created\" nil] [\"finished-patching\" \"created\" nil]]"), fn("clojure.core", "mapv").invoke(fn("clojure.core", "juxt").invoke(
                RT.keyword(null, "stage"), RT.keyword(null, "state"), RT.keyword(null, "description")),
                fn("clojure.core", "take-last").invoke(3L, history)));
        assertEquals(2, RT.count(((IDeref) jobs).deref()));
    }

    @Test
    public void runIsRefusedWithoutTheEntitlement() {
        // The operation has no events yet, and run-operation! fails it with a single history entry
        // that names PREMIUM_PATCHING.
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
        // Marking job "2" as stopped makes monitor-job! record a failed monitor-job-stage, and
        // run-operation! then returns the operation in state failed.
        fn("clojure.core", "swap!").invoke(jobs, fn("clojure.core", "assoc-in"), edn("[\"2\" :state]"), "stopped");
        call("operations.monitor-job", "monitor-job!", options, operation(), RETRIES, "finished-patching");
        Object operation = call("operations", "run-operation!", options, operationId);
        assertEquals("failed", get(operation, "state"));
        assertEquals(edn("{:stage \"monitor-job-stage\" :state \"failed\" :description \"The patch task job 2 ended in state stopped\"}"),
                fn("clojure.core", "select-keys").invoke(last(operation), edn("[:stage :state :description]")));
    }

    @Test
    public void patchGroupIsCreatedWithItsNodeGroupUnlessItsNodesConflict() {
        // $c has no node group yet and its node win1 is in no other node group, so creation
        // finishes.
        createPatchGroup(db, "$c", "win", "nil", "[\"win1.example.com\"]", null);
        assertEquals("finished", get(run("create_patch_group", "{:patch_group_id \"" + ednWithIds("$c") + "\" :force_move false}"),
                "state"));

        // $b pins web1, which already belongs to $a's node group. Without force_move the operation
        // fails, its description names web1, and the patch group itself is marked failed.
        createPatchGroup(db, "$b", "db", "nil", "[\"web1.example.com\" \"db1.example.com\"]", null);
        String dbGroup = "{:patch_group_id \"" + ednWithIds("$b") + "\" :force_move ";
        Object refused = run("create_patch_group", dbGroup + "false}");
        assertEquals("failed", get(refused, "state"));
        assertTrue(get(last(refused), "description").toString().contains("web1.example.com"));
        assertEquals("failed", get(call("patch-groups", "get-patch-group", db, ednWithIds("$b")), "state"));

        // With force_move true, $b becomes ready with its own node group, and web1 is taken out of
        // $a's node list, leaving only web2.
        assertEquals("finished", get(run("create_patch_group", dbGroup + "true}"), "state"));
        Object group = call("patch-groups", "get-patch-group", db, ednWithIds("$b"));
        assertEquals("ready", get(group, "state"));
        assertNotNull(get(group, "node_group_id"));
        assertEquals(edn("[\"web2.example.com\"]"), get(call("patch-groups", "get-patch-group", db, ednWithIds("$a")), "node_list"));
    }
}
