/*
 * Tests the removed-nodes namespace using the client and URLs of a StandIns built with true and
 * stopped after each test. One test checks the cleanup that records nodes gone from the node data
 * and drops them from patch groups, and another checks the search it relies on.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.createPatchGroup;
import static galvotor.pe_patching_service.StandIns.ednWithIds;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Test;

public class RemovedNodesTest {
    static final String NS = "galvotor.pe-patching-service.removed-nodes";
    final StandIns standIns = new StandIns(true);

    @After
    public void tearDown() {
        standIns.stop();
    }

    @Test
    public void storesNodesGoneFromPuppetDbAndDropsNodesThatCameBack() throws Exception {
        Object db = TestSupport.freshDb();
        Object a = ednWithIds("$a");
        createPatchGroup(db, "$a", "web", "nil", "[\"web1.example.com\" \"old1.example.com\"]", null);
        fn("galvotor.pe-patching-service.resolved-nodes", "add-resolved-nodes!").invoke(db, edn("[\"old1.example.com\"]"), a);
        fn(NS, "add-nodes-to-deleted-nodes-storage!").invoke(db, edn("[\"web2.example.com\" \"gone.example.com\"]"));

        // web2 is dropped from the stored set because the search finds it again, while old1, which
        // the search does not return, is added. old1 is also removed from the group's pins and its
        // resolved nodes, leaving web1.
        fn(NS, "periodic-remove-nodes-cleanup").invoke(db, RT.map(RT.keyword(null, "authenticated-http-client"), standIns.client,
                RT.keyword(null, "puppetdb-url"), standIns.pdbUrl));
        assertEquals(edn("#{\"old1.example.com\" \"gone.example.com\"}"), fn(NS, "get-removed-nodes").invoke(db));
        assertEquals(edn("[\"web1.example.com\"]"), StandIns.get(fn("galvotor.pe-patching-service.patch-groups", "get-patch-group")
                .invoke(db, a), "node_list"));
        assertEquals(edn("#{}"), fn("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes").invoke(db, a));
    }

    @Test
    public void searchesPuppetDbForActiveNodesWithThePatchingFact() {
        assertEquals(edn("#{\"web1.example.com\"}"), fn(NS, "search-for-nodes-in-puppetdb-with-patching").invoke(
                edn("[\"web1.example.com\" \"app1.example.com\" \"old1.example.com\"]"), standIns.client, standIns.pdbUrl));
        try {
            // Using standIns.url in place of pdbUrl makes the search fail with an ExceptionInfo
            // whose :status is 404.
            fn(NS, "search-for-nodes-in-puppetdb-with-patching").invoke(edn("[\"web1.example.com\"]"), standIns.client, standIns.url);
            fail("a refused search answered");
        } catch (ExceptionInfo e) {
            assertEquals(404, StandIns.get(e.getData(), "status"));
        }
    }
}
