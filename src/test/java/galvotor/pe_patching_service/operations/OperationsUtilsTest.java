package galvotor.pe_patching_service.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
    private static final String NS = "galvotor.pe-patching-service.operations.utils";

    private static IFn fn(String name) {
        return TestSupport.fn(NS, name);
    }

    private static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    private static Object create(Object db, String operation) {
        return fn("create-operation!").invoke(db, TestSupport.edn(operation));
    }

    @Test
    public void operationMovesThroughStatesAndKeepsItsHistory() throws Exception {
        Object db = TestSupport.freshDb();
        Object id = get(create(db, "{:type \"run-patch-job\" :creator \"admin\" :parameters {:patch_group_id \"g1\"}}"), "id");
        create(db, "{:type \"run-patch-job\" :state \"ready\" :parameters {:patch_group_id \"g2\"}}");

        fn("add-event!").invoke(db, id, TestSupport.edn("{:state :created :stage \"resolve-nodes\"}"));
        Object operation = fn("add-event!").invoke(db, id,
                TestSupport.edn("{:state :success :stage \"resolve-nodes\" :result {:nodes [\"a\"]}}"));
        assertEquals(2, RT.count(get(operation, "history")));
        Object last = RT.nth(get(operation, "history"), 1);
        assertEquals(TestSupport.edn("[\"success\" {:nodes [\"a\"]}]"), RT.vector(get(last, "state"), get(last, "result")));
        assertNotNull(get(last, "timestamp"));

        fn("set-operation-state!").invoke(db, id, "running");
        assertEquals(1, RT.count(fn("get-operations").invoke(db, TestSupport.edn("[\"queued\" \"running\"]"))));
        assertEquals(1, RT.count(fn("find-operations").invoke(db, "run-patch-job", TestSupport.edn("{:patch_group_id \"g1\"}"),
                TestSupport.edn("[\"running\"]"))));
        assertNull(get(fn("get-operation").invoke(db, id), "finished"));
        fn("set-finished!").invoke(db, id);
        operation = fn("get-operation").invoke(db, id, true);
        assertEquals("running", get(operation, "state"));
        assertNotNull(get(operation, "finished"));
    }

    @Test
    public void paginationAppliesDefaultsAndRefusesOtherOrderColumns() throws Exception {
        IFn options = fn("query-params->options");
        assertTrue(Util.equiv(TestSupport.edn("{:order_by :created_on :order :desc :limit 1000 :offset 0 :type nil}"),
                options.invoke(RT.map())));
        try {
            options.invoke(RT.map("order_by", "history"));
            fail("order_by history was accepted");
        } catch (ExceptionInfo e) {
            assertEquals(Keyword.intern("schema.core", "error"), get(e.getData(), "type"));
        }

        Object db = TestSupport.freshDb();
        for (String type : new String[]{"b", "a", "c", "a"}) {
            create(db, "{:type \"" + type + "\"}");
        }
        IFn paginated = fn("get-operations-paginated");
        assertEquals(TestSupport.edn("(\"b\" \"c\")"), paginated.invoke(db,
                options.invoke(RT.map("order_by", "type", "order", "asc", "limit", "2", "offset", "2")), Keyword.intern("type")));
        assertEquals(2, RT.count(paginated.invoke(db, options.invoke(RT.map("type", "a")), Keyword.intern("id"))));
    }

    @Test
    public void oldOperationsArePurgedAndCounted() throws Exception {
        Object db = TestSupport.freshDb();
        for (int i = 0; i < 3; i++) {
            create(db, "{:type \"run-patch-job\"}");
        }
        TestSupport.fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                "UPDATE operations SET created_on = now() - interval '31 days' WHERE id IN (SELECT id FROM operations LIMIT 2)"));
        assertEquals(2, ((Number) fn("delete-old-operations!").invoke(db, 30L)).intValue());
        assertEquals(1, RT.count(fn("get-operations").invoke(db)));
    }
}
