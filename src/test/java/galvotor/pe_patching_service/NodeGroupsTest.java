package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NodeGroupsTest {
    static final String NS = "galvotor.pe-patching-service.node-groups";
    static final String PARENT = "aae9e4cd-fed5-4f07-8149-98a699a3b692";
    static final String EXCLUDED = "9a8d7260-1c2a-44a5-b601-ea92269544d4";
    Object classifier, puppetdb, client, url, pdbUrl;

    static IFn fn(String name) {
        return TestSupport.fn(NS, name);
    }

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    /** A classifier holding the root group and PE Patch Management, and PuppetDB serving its data file. */
    @Before
    public void setUp() {
        Object groups = TestSupport.fn("clojure.core", "assoc").invoke(TestSupport.fn("galvotor.stubs.classifier", "initial-groups").invoke(),
                PARENT, edn("{:id \"" + PARENT + "\" :name \"PE Patch Management\" :parent \"00000000-0000-4000-8000-000000000000\""
                        + " :classes {:pe_patch {}} :config_data {} :variables {}}"));
        classifier = TestSupport.serve(TestSupport.fn("galvotor.stubs.classifier", "handler").invoke(
                TestSupport.fn("clojure.core", "atom").invoke(groups)));
        puppetdb = TestSupport.serve(TestSupport.fn("galvotor.stubs.puppetdb", "handler").invoke());
        url = get(classifier, "url");
        pdbUrl = get(puppetdb, "url");
        client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));
    }

    @After
    public void tearDown() {
        TestSupport.stop(classifier);
        TestSupport.stop(puppetdb);
    }

    @Test
    public void createsUpdatesAndDeletesNodeGroups() {
        Object id = fn("create-node-group").invoke(url, client, "pg-1", "web", edn("[\"web1\" \"web2\"]"));
        Object group = fn("get-group").invoke(client, url, id, true);
        assertEquals("web", get(group, "name"));
        assertEquals(PARENT, get(group, "parent"));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"web1\"] [\"=\" \"name\" \"web2\"]]"), get(group, "rule"));
        assertEquals(edn("{:pe_patch {:patch_group \"web\"}}"), get(group, "classes"));
        assertEquals(edn("[\"web\"]"), TestSupport.fn("clojure.core", "mapv").invoke(RT.keyword(null, "name"),
                get(RT.first(fn("get-group-children").invoke(client, url, PARENT)), "children")));
        assertNull(fn("get-group-children").invoke(client, url, id));

        assertEquals(201, fn("update-deleted-node-group").invoke(client, url));
        assertNull(get(fn("get-group").invoke(client, url, EXCLUDED, false), "rule"));
        assertEquals(200, fn("update-deleted-node-group").invoke(client, url, edn("[\"old1\"]")));
        group = fn("get-group").invoke(client, url, EXCLUDED, false);
        assertEquals("Exclude patch management", get(group, "name"));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"old1\"]]"), get(group, "rule"));
        assertEquals(edn("{:pe_patch {:ensure \"absent\"}}"), get(group, "classes"));

        assertEquals(204, fn("delete-node-group").invoke(url, client, id));
        assertNull(fn("get-group").invoke(client, url, id, false));
        assertEquals(404, fn("delete-node-group").invoke(url, client, id));
        assertNull(fn("delete-node-group").invoke("http://127.0.0.1:1", client, id));
    }

    @Test
    public void detectsNodesOfOtherNodeGroupsWithAndWithoutPatchGroups() throws Exception {
        Object db = TestSupport.freshDb();
        Object web = edn("#uuid \"00000000-0000-4000-8000-0000000000a1\"");
        TestSupport.fn("galvotor.pe-patching-service.patch-groups", "create-patch-group!").invoke(db, edn("{:patch-group"
                + " {:id #uuid \"00000000-0000-4000-8000-0000000000a1\" :name \"web\" :state \"ready\" :description nil"
                + " :node_group_id nil} :node-list [\"web1.example.com\"] :maint-windows [] :blackout-windows []}"));
        Object webGroup = fn("create-node-group").invoke(url, client, web, "web", edn("[\"web1.example.com\"]"));
        TestSupport.fn("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!").invoke(db, web, webGroup);
        Object legacyGroup = fn("create-node-group").invoke(url, client, "none", "legacy", edn("[\"db1.example.com\" \"gone.example.com\"]"));
        fn("update-deleted-node-group").invoke(client, url, edn("[\"win1.example.com\"]"));

        Object conflicts = fn("detect-node-group-conflicts").invoke(client, url, pdbUrl, db,
                edn("[\"web1.example.com\" \"db1.example.com\" \"win1.example.com\" \"gone.example.com\" \"app1.example.com\"]"));
        assertEquals(TestSupport.fn("clojure.core", "hash-set").invoke(
                RT.map(RT.keyword(null, "node-group-id"), webGroup, RT.keyword(null, "node-group-name"), "web",
                        RT.keyword(null, "nodes"), edn("[\"web1.example.com\"]"),
                        RT.keyword(null, "patch-group-id"), web, RT.keyword(null, "patch-group-name"), "web"),
                RT.map(RT.keyword(null, "node-group-id"), legacyGroup, RT.keyword(null, "node-group-name"), "legacy",
                        RT.keyword(null, "nodes"), edn("[\"db1.example.com\"]"),
                        RT.keyword(null, "patch-group-id"), null, RT.keyword(null, "patch-group-name"), null)),
                TestSupport.fn("clojure.core", "set").invoke(conflicts));
        assertEquals(edn("[]"), fn("detect-node-group-conflicts").invoke(client, url, pdbUrl, db, edn("[\"app1.example.com\"]")));
    }

    @Test
    public void queriesPuppetDbForActiveNodesAndReportsRefusals() {
        assertEquals(edn("[\"web1.example.com\" \"web2.example.com\"]"), fn("query-pdb-for-nodes").invoke(client, pdbUrl,
                edn("[\"in\" \"certname\" [\"extract\" \"certname\" [\"select_fact_contents\" [\"and\" [\"=\" \"path\""
                        + " [\"os\" \"family\"]] [\"=\" \"value\" \"RedHat\"]]]]]")));
        try {
            fn("query-pdb-for-nodes").invoke(client, pdbUrl, edn("[\"bogus\"]"));
            fail("a bad query answered");
        } catch (ExceptionInfo e) {
            assertEquals(RT.keyword(null, "puppetdb-error"), get(e.getData(), "kind"));
        }
    }
}
