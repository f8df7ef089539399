/*
 * Tests the operations utils against a fresh database. Operations are created, given timed history
 * events and states, then found by state and by a subset of their parameters. Query params become
 * paging options with defaults and an order_by check, and operations past an age in days are
 * purged and counted. The create helper keeps only the :id of each created operation for later
 * calls.
 */
package galvotor.pe_patching_service.operations;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import galvotor.pe_patching_service.TestSupport;
import org.junit.Test;

public class OperationsUtilsTest {
    static IFn fn(String name) {
        return TestSupport.fn("galvotor.pe-patching-service.operations.utils", name);
    }

    static Object create(Object db, String operation) {
        return RT.get(fn("create-operation!").invoke(db, edn(operation)), Keyword.intern("id"));
    }

    @Test
    public void operationsAreFoundByStateAndParametersWithTimedHistory() throws Exception {
        Object db = TestSupport.freshDb();
        // Only the first operation gets a state change below; the second stays "ready".
        Object id = create(db, "{:type \"run-patch-job\" :parameters {:patch_group_id \"g1\" :force true}}");
        create(db, "{:type \"run-patch-job\" :state \"ready\" :parameters {:patch_group_id \"g2\"}}");
        Object history = RT.get(fn("add-event!").invoke(db, id, edn("{:state :created :stage \"resolve-nodes\"}")), Keyword.intern("history"));
        // The event was given no timestamp, and add-event! returns the operation with one added to
        // its history entry.
        assertNotNull(RT.get(RT.first(history), Keyword.intern("timestamp")));

        fn("set-operation-state!").invoke(db, id, "running");
        // Of the two operations, only the running one has a state in the list.
        assertEquals(1, RT.count(fn("get-operations").invoke(db, edn("[\"queued\" \"running\"]"))));
        IFn find = fn("find-operations");
        // g1 matches even though its stored parameters also hold :force. The state list then
        // narrows the match: running finds it and queued does not.
        assertEquals(1, RT.count(find.invoke(db, "run-patch-job", edn("{:patch_group_id \"g1\"}"), edn("[\"running\"]"))));
        assertEquals(0, RT.count(find.invoke(db, "run-patch-job", edn("{:patch_group_id \"g1\"}"), edn("[\"queued\"]"))));
        // Without a state list, the "ready" g2 operation is found.
        assertEquals(1, RT.count(find.invoke(db, "run-patch-job", edn("{:patch_group_id \"g2\"}"))));
    }

    @Test
    public void paginationAppliesDefaultsAndRefusesOtherOrderColumns() throws Exception {
        IFn options = fn("query-params->options");
        // Empty params give these defaults; equiv compares the limit and offset by value.
        assertTrue(Util.equiv(edn("{:order_by :created_on :order :desc :limit 1000 :offset 0 :type nil}"), options.invoke(RT.map())));
        try {
            // history is not an allowed order column, so schema validation throws.
            options.invoke(RT.map("order_by", "history"));
            fail("order_by history was accepted");
        } catch (ExceptionInfo e) {
            assertEquals(Keyword.intern("schema.core", "error"), RT.get(e.getData(), Keyword.intern("type")));
        }

        Object db = TestSupport.freshDb();
        for (String type : new String[]{"b", "a", "c", "a"}) create(db, "{:type \"" + type + "\"}");
        IFn paginated = fn("get-operations-paginated");
        // Types sorted ascending are a, a, b, c. Offset 2 and limit 2 leave b and c, and the last
        // argument selects the :type of each row.
        assertEquals(edn("(\"b\" \"c\")"), paginated.invoke(db,
                options.invoke(RT.map("order_by", "type", "order", "asc", "limit", "2", "offset", "2")), Keyword.intern("type")));
        // The type filter keeps the two operations of type a.
        assertEquals(2, RT.count(paginated.invoke(db, options.invoke(RT.map("type", "a")), Keyword.intern("id"))));
    }

    @Test
    public void oldOperationsArePurgedAndCounted() throws Exception {
        Object db = TestSupport.freshDb();
        for (int i = 0; i < 3; i++) create(db, "{:type \"run-patch-job\"}");
        // Backdates two of the three operations by 31 days, so with a 30-day limit only those two
        // are deleted, and that count is returned.
        TestSupport.fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                "UPDATE operations SET created_on = now() - interval '31 days' WHERE id IN (SELECT id FROM operations LIMIT 2)"));
        assertEquals(2, ((Number) fn("delete-old-operations!").invoke(db, 30L)).intValue());
        assertEquals(1, RT.count(fn("get-operations").invoke(db)));
    }
}
