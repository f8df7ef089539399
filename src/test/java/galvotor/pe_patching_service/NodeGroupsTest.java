/*
 * Tests the node-groups functions against the classifier and puppetdb servers held by one
 * StandIns(true) per test instance, which tearDown stops. One test creates, lists, updates and
 * deletes node groups, including the exclusion group at EXCLUDED. Another checks which requested
 * nodes already belong to other node groups, with and without a linked patch group. A third
 * queries puppetdb for certnames and expects an ExceptionInfo for a bad query.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Test;

public class NodeGroupsTest {
    static final String EXCLUDED = "9a8d7260-1c2a-44a5-b601-ea92269544d4";
    final StandIns standIns = new StandIns(true);

    static IFn fn(String name) {
        // Resolves a var from the node-groups namespace by its short name.
        return TestSupport.fn("galvotor.pe-patching-service.node-groups", name);
    }

    static Object keys(Object map, String keys) {
        // keys is EDN text for a key vector, e.g. "[:name :rule]", and only those entries of map
        // are kept.
        return TestSupport.fn("clojure.core", "select-keys").invoke(map, edn(keys));
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    @Test
    public void createsUpdatesAndDeletesNodeGroups() {
        // The rule is an "or" with one name equality per node, in the given order. The parent is
        // PARENT, and the pe_patch class gets patch_group equal to the name "web" rather than the
        // third argument.
        Object id = fn("create-node-group").invoke(standIns.url, standIns.client, "pg-1", "web", edn("[\"web1\" \"web2\"]"));
        assertEquals(edn("{:name \"web\" :parent \"" + StandIns.PARENT + "\" :rule [\"or\" [\"=\" \"name\" \"web1\"]"
                + " [\"=\" \"name\" \"web2\"]] :classes {:pe_patch {:patch_group \"web\"}}}"),
                keys(fn("get-group").invoke(standIns.client, standIns.url, id, true), "[:name :parent :rule :classes]"));
        // The new group is the first listed child of PARENT.
        assertEquals(id, StandIns.get(RT.first(StandIns.get(RT.first(fn("get-group-children").invoke(standIns.client, standIns.url,
                StandIns.PARENT)), "children")), "id"));
        // A group with no children yields nil rather than an empty result.
        assertNull(fn("get-group-children").invoke(standIns.client, standIns.url, id));

        // 201 when the exclusion group is first written and 200 when it is updated with ["old1"].
        // The rule is rebuilt from the list, and pe_patch is set to ensure absent.
        assertEquals(201, fn("update-deleted-node-group").invoke(standIns.client, standIns.url));
        assertEquals(200, fn("update-deleted-node-group").invoke(standIns.client, standIns.url, edn("[\"old1\"]")));
        assertEquals(edn("{:name \"Exclude patch management\" :rule [\"or\" [\"=\" \"name\" \"old1\"]]"
                + " :classes {:pe_patch {:ensure \"absent\"}}}"), keys(standIns.group(EXCLUDED), "[:name :rule :classes]"));

        // 204 for the delete and 404 for a second delete of the same id. When the classifier
        // cannot be reached on port 1, the result is nil.
        assertEquals(204, fn("delete-node-group").invoke(standIns.url, standIns.client, id));
        assertNull(standIns.group(id));
        assertEquals(404, fn("delete-node-group").invoke(standIns.url, standIns.client, id));
        assertNull(fn("delete-node-group").invoke("http://127.0.0.1:1", standIns.client, id));
    }

    @Test
    public void detectsNodesOfOtherNodeGroupsWithAndWithoutPatchGroups() throws Exception {
        Object db = TestSupport.freshDb();
        Object web = fn("create-node-group").invoke(standIns.url, standIns.client, "pg-a", "web", edn("[\"web1.example.com\"]"));
        StandIns.createPatchGroup(db, "$a", "web", "nil", "[\"web1.example.com\"]", web);
        // "none" is passed where the web group gets "pg-a", and no patch group is ever linked to
        // legacy, so its conflict reports nil patch-group fields.
        Object legacy = fn("create-node-group").invoke(standIns.url, standIns.client, "none", "legacy", edn("[\"db1.example.com\" \"gone.example.com\"]"));
        // win1 goes into the exclusion group, which the next check does not report as a conflict.
        fn("update-deleted-node-group").invoke(standIns.client, standIns.url, edn("[\"win1.example.com\"]"));

        // Of the five nodes, only web1 and db1 are reported. win1 sits in the exclusion group,
        // gone.example.com is in legacy's rule but is still omitted, and app1 is in no group.
        Object conflicts = fn("detect-node-group-conflicts").invoke(standIns.client, standIns.url, standIns.pdbUrl, db,
                edn("[\"web1.example.com\" \"db1.example.com\" \"win1.example.com\" \"gone.example.com\" \"app1.example.com\"]"));
        // The result is turned into a set, so the order of conflicts does not matter.
        assertEquals(StandIns.ednWithIds("#{{:node-group-id \"" + web + "\" :node-group-name \"web\" :nodes [\"web1.example.com\"]"
                + " :patch-group-id $a :patch-group-name \"web\"} {:node-group-id \"" + legacy + "\" :node-group-name \"legacy\""
                + " :nodes [\"db1.example.com\"] :patch-group-id nil :patch-group-name nil}}"),
                TestSupport.fn("clojure.core", "set").invoke(conflicts));
        // A node that no node group holds gives an empty vector, not nil.
        assertEquals(edn("[]"), fn("detect-node-group-conflicts").invoke(standIns.client, standIns.url, standIns.pdbUrl, db, edn("[\"app1.example.com\"]")));
    }

    @Test
    public void queriesPuppetDbForActiveNodesAndReportsRefusals() {
        // A fact query for certnames whose os family is RedHat; the puppetdb handler answers with
        // web1 and web2 in that order.
        assertEquals(edn("[\"web1.example.com\" \"web2.example.com\"]"), fn("query-pdb-for-nodes").invoke(standIns.client, standIns.pdbUrl,
                edn("[\"in\" \"certname\" [\"extract\" \"certname\" [\"select_fact_contents\" [\"and\" [\"=\" \"path\""
                        + " [\"os\" \"family\"]] [\"=\" \"value\" \"RedHat\"]]]]]")));
        try {
            // An invalid query must throw; reaching fail means a bogus query returned normally.
            fn("query-pdb-for-nodes").invoke(standIns.client, standIns.pdbUrl, edn("[\"bogus\"]"));
            fail("a bad query answered");
        } catch (ExceptionInfo e) {
            assertEquals(RT.keyword(null, "puppetdb-error"), StandIns.get(e.getData(), "kind"));
        }
    }
}
