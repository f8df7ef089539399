/*
 * Tests how a patch group's rule and pinned nodes resolve into its node set.
 * update-resolved-nodes! matches the rule against the node data served by StandIns and adds the
 * pinned nodes. It records the resolution in the database, keeps the node group's rule listing
 * exactly the resolved names, and reports an event only when the set changes. Further tests check
 * that a node pinned to or resolved into one group is not given to another, and cover the paging
 * queries in the postgres resolved-nodes namespace.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.createPatchGroup;
import static galvotor.pe_patching_service.StandIns.ednWithIds;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Test;

public class ResolvedNodesTest {
    static final String NS = "galvotor.pe-patching-service.resolved-nodes";
    static final String PG = "galvotor.pe-patching-service.postgres.resolved-nodes";
    static final Object A = ednWithIds("$a"), B = ednWithIds("$b");
    static final Object USER = edn("{:id \"u1\" :login \"admin\"}");
    StandIns standIns;

    @After
    public void tearDown() {
        if (standIns != null) standIns.stop();
    }

    Object resolve(Object reportActivity, Object db, Object patchGroupId) {
        // Arguments go in order: report function, USER, db, group id, client, standIns.url (where
        // node groups are created) and pdbUrl.
        return fn(NS, "update-resolved-nodes!").invoke(reportActivity, USER, db, patchGroupId, standIns.client, standIns.url, standIns.pdbUrl);
    }

    @Test
    public void resolvesRuleAndPinnedNodesKeepingTheNodeGroupInStepAndReportingActivity() throws Exception {
        Object db = TestSupport.freshDb();
        standIns = new StandIns(true);
        Object nodeGroupId = fn("galvotor.pe-patching-service.node-groups", "create-node-group").invoke(standIns.url, standIns.client, A, "web",
                edn("[\"db1.example.com\"]"));
        // The rule is a regex match on name, so web1 and web2 qualify, and db1 is pinned.
        createPatchGroup(db, "$a", "web", "[\"~\" \"name\" \"^web\"]", "[\"db1.example.com\"]", nodeGroupId);
        Object events = fn("clojure.core", "atom").invoke(edn("[]"));
        Object report = fn("clojure.core", "partial").invoke(fn("clojure.core", "swap!"), events, fn("clojure.core", "conj"));

        // The first resolve adds both rule matches and the pin, and the node group's rule becomes
        // an "or" of name equalities in sorted order.
        assertEquals(edn("{:added-nodes #{\"db1.example.com\" \"web1.example.com\" \"web2.example.com\"} :removed-nodes #{}}"),
                resolve(report, db, A));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"db1.example.com\"] [\"=\" \"name\" \"web1.example.com\"] [\"=\" \"name\" \"web2.example.com\"]]"),
                StandIns.get(standIns.group(nodeGroupId), "rule"));
        // Resolving records one row for group A.
        assertEquals(ednWithIds("[{:group_id $a}]"), fn("clojure.java.jdbc", "query").invoke(db, edn("[\"SELECT group_id FROM patch_group_resolutions\"]")));

        fn("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-group!").invoke(db, A, edn("[\"db1.example.com\"]"));
        // Once the pin is gone, db1 leaves the set and the node group's rule; a third resolve with
        // nothing changed returns empty sets.
        assertEquals(edn("{:added-nodes #{} :removed-nodes #{\"db1.example.com\"}}"), resolve(report, db, A));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"web1.example.com\"] [\"=\" \"name\" \"web2.example.com\"]]"),
                StandIns.get(standIns.group(nodeGroupId), "rule"));
        assertEquals(edn("{:added-nodes #{} :removed-nodes #{}}"), resolve(report, db, A));
        // Each event's :commit :events first :type gives add then remove, so the resolve that
        // changed nothing reported no event.
        assertEquals(edn("[\"add\" \"remove\"]"), fn("clojure.core", "map").invoke(fn("clojure.core", "comp").invoke(
                RT.keyword(null, "type"), fn("clojure.core", "first"), RT.keyword(null, "events"), RT.keyword(null, "commit")),
                RT.var("clojure.core", "deref").invoke(events)));
    }

    @Test
    public void refusesNodesPinnedToOrResolvedIntoAnotherGroup() throws Exception {
        Object db = TestSupport.freshDb();
        standIns = new StandIns(true);
        createPatchGroup(db, "$a", "web", "[\"~\" \"name\" \"^web\"]", "[\"db1.example.com\"]", null);
        createPatchGroup(db, "$b", "all", "[\"~\" \"name\" \".\"]", "[]", null);
        Object ignore = fn("clojure.core", "constantly").invoke(null);
        // B's rule matches every name, yet it gets all but db1, which is pinned to A; A then gets
        // only db1, because web1 and web2 already belong to B.
        assertEquals(edn("#{\"web1.example.com\" \"web2.example.com\" \"win1.example.com\" \"app1.example.com\"}"),
                StandIns.get(resolve(ignore, db, B), "added-nodes"));
        assertEquals(edn("#{\"db1.example.com\"}"), StandIns.get(resolve(ignore, db, A), "added-nodes"));
    }

    @Test
    public void failsWhenTheClassifierRefusesTheNodeGroup() throws Exception {
        Object db = TestSupport.freshDb();
        standIns = new StandIns(true);
        // The node group id $c was never created, so updating its rule fails with :status 404.
        createPatchGroup(db, "$a", "web", "nil", "[\"db1.example.com\"]", ednWithIds("$c"));
        try {
            resolve(fn("clojure.core", "constantly").invoke(null), db, A);
            fail("the refusal went unnoticed");
        } catch (ExceptionInfo e) {
            assertEquals(404, StandIns.get(e.getData(), "status"));
        }
    }

    /** Patch groups a and b; a pins p1 and p2 and has p1, r1, r2 resolved; b pins q1 and has s1 resolved. */
    static Object groupsWithNodes() throws Exception {
        Object db = TestSupport.freshDb();
        IFn insert = fn("clojure.java.jdbc", "insert-multi!");
        insert.invoke(db, edn(":patch_groups"), ednWithIds("[{:id $a :name \"a\"} {:id $b :name \"b\"}]"));
        // Pinned nodes go in patch_group_nodes and resolved ones in patch_group_resolved_nodes; p1
        // is in both for A.
        insert.invoke(db, edn(":patch_group_nodes"), edn("[:group_id :node]"), ednWithIds("[[$a \"p1\"] [$a \"p2\"] [$b \"q1\"]]"));
        insert.invoke(db, edn(":patch_group_resolved_nodes"), edn("[:group_id :node]"),
                ednWithIds("[[$a \"p1\"] [$a \"r1\"] [$a \"r2\"] [$b \"s1\"]]"));
        return db;
    }

    @Test
    public void pagesThroughCurrentAndPinnedNodesWithCount() throws Exception {
        Object db = groupsWithNodes();
        // A's nodes are p1, p2, r1 and r2, with p1 counted once and B's nodes never included;
        // sorted, offset 1 limit 2 gives p2 and r1, offset 3 gives r2, and the count is 4.
        assertEquals(edn("[\"p2\" \"r1\"]"), fn(PG, "get-current-and-pinned-nodes").invoke(db, A, edn("{:limit 2 :offset 1}")));
        assertEquals(edn("[\"r2\"]"), fn(PG, "get-current-and-pinned-nodes").invoke(db, A, edn("{:limit 2 :offset 3}")));
        assertEquals(4L, fn(PG, "get-current-and-pinned-nodes-count").invoke(db, A));
        assertEquals(edn("#{\"p1\" \"r1\" \"r2\"}"), fn(PG, "get-current-resolved-nodes").invoke(db, A));
    }
}
