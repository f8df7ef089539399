package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;

import clojure.lang.IFn;
import org.junit.Test;

public class ResolvedNodesTest {
    static final String PG = "galvotor.pe-patching-service.postgres.resolved-nodes";
    static final Object A = ednAB("$a");

    /** EDN with $a and $b standing for the ids of patch groups a and b. */
    static Object ednAB(String text) {
        return edn(text.replace("$a", "#uuid \"00000000-0000-4000-8000-00000000000a\"")
                .replace("$b", "#uuid \"00000000-0000-4000-8000-00000000000b\""));
    }

    /** Patch groups a and b; a pins p1 and p2 and has p1, r1, r2 resolved; b pins q1 and has s1 resolved. */
    static Object groupsWithNodes() throws Exception {
        Object db = TestSupport.freshDb();
        IFn insert = fn("clojure.java.jdbc", "insert-multi!");
        insert.invoke(db, edn(":patch_groups"), ednAB("[{:id $a :name \"a\"} {:id $b :name \"b\"}]"));
        insert.invoke(db, edn(":patch_group_nodes"), edn("[:group_id :node]"), ednAB("[[$a \"p1\"] [$a \"p2\"] [$b \"q1\"]]"));
        insert.invoke(db, edn(":patch_group_resolved_nodes"), edn("[:group_id :node]"),
                ednAB("[[$a \"p1\"] [$a \"r1\"] [$a \"r2\"] [$b \"s1\"]]"));
        return db;
    }

    @Test
    public void pagesThroughCurrentAndPinnedNodesWithCount() throws Exception {
        Object db = groupsWithNodes();
        assertEquals(edn("[\"p2\" \"r1\"]"), fn(PG, "get-current-and-pinned-nodes").invoke(db, A, edn("{:limit 2 :offset 1}")));
        assertEquals(edn("[\"r2\"]"), fn(PG, "get-current-and-pinned-nodes").invoke(db, A, edn("{:limit 2 :offset 3}")));
        assertEquals(4L, fn(PG, "get-current-and-pinned-nodes-count").invoke(db, A));
        assertEquals(edn("#{\"p1\" \"r1\" \"r2\"}"), fn(PG, "get-current-resolved-nodes").invoke(db, A));
    }

    @Test
    public void findsPinnedAndConflictingNodes() throws Exception {
        Object db = groupsWithNodes();
        assertEquals(edn("#{\"p1\" \"q1\"}"), fn(PG, "get-pinned-resolved-nodes").invoke(db, edn("[\"p1\" \"q1\" \"r1\"]")));
        assertEquals(edn("#{\"s1\"}"), fn(PG, "get-conflicting-resolved-nodes").invoke(db, edn("[\"p1\" \"s1\" \"x\"]"), A));
        assertEquals(edn("#{}"), fn(PG, "get-conflicting-resolved-nodes").invoke(db, edn("[]"), A));
    }
}
