/*
 * Checks the schemas namespace with schema.core's check, which returns nil when a value matches a
 * schema and a description of the mismatch otherwise. So assertNull means the input is accepted
 * and assertNotNull means it is refused. Each case reads an EDN literal, looks up the schema var
 * by name and checks the value against it.
 */
package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.Test;

public class SchemasTest {
    private static final String NS = "galvotor.pe-patching-service.schemas";
    private static final IFn CHECK = TestSupport.fn("schema.core", "check");
    /**
     * The quotes are part of the constant, so it splices into EDN text as a string literal.
     */
    private static final String UUID = "\"4f1c2a9e-6b0d-4c3e-9a57-0d2e8b7f1a36\"";

    private static Object check(String schema, String edn) {
        // TestSupport.fn returns the Var itself, so it is cast and dereferenced to get the schema
        // value rather than being invoked.
        return CHECK.invoke(((Var) TestSupport.fn(NS, schema)).deref(), TestSupport.edn(edn));
    }

    @Test
    public void loadsThroughItsLoader() {
        Var body = (Var) TestSupport.fn(NS, "CreateWindowBody");
        // TestSupport.fn requires NS before returning the var, so by this point loaded-libs must
        // contain NS as a symbol.
        assertTrue(((java.util.Set<?>) TestSupport.fn("clojure.core", "loaded-libs").invoke()).contains(clojure.lang.Symbol.intern(NS)));
        assertEquals("Request body for creating maintenance or blackout windows.", RT.get(body.meta(), RT.keyword(null, "doc")));
    }

    @Test
    public void createWindowBodyTellsOneTimeFromRepeatingWindows() {
        assertNull(check("CreateWindowBody", "{:name \"Friday\" :description \"weekly\""
                + " :window_start \"2030-01-04T22:00:00Z\" :window_end \"2030-01-05T02:00:00+01:00\"}"));
        assertNull(check("CreateWindowBody", "{:name \"Nightly\" :series_start \"2030-01-01\" :series_end \"2030-12-31\""
                + " :series {:cron \"0 2 * * *\" :duration {:amount 2 :unit \"hours\"}}}"));
        // The cron expression has four fields where the accepted one has five.
        assertNotNull(check("CreateWindowBody", "{:name \"Nightly\" :series {:cron \"0 2 * *\" :duration {:amount 2 :unit \"hours\"}}}"));
        assertNotNull(check("CreateWindowBody", "{:name \"Nightly\" :series {:cron \"0 2 * * *\" :duration {:amount 2 :unit \"fortnights\"}}}"));
        // February 30 is not a real date, so this start time must be refused even though it is
        // well formed.
        assertNotNull(check("CreateWindowBody", "{:name \"Friday\" :window_start \"2030-02-30T22:00:00Z\"}"));
        assertNotNull(check("CreateWindowBody", "{:name \"Friday\" :window_start \"2300-01-04T22:00:00Z\"}"));
        // An empty name is refused even when the window start is valid.
        assertNotNull(check("CreateWindowBody", "{:name \"\" :window_start \"2030-01-04T22:00:00Z\"}"));
    }

    @Test
    public void ruleConditionTakesNestedConditionsOfKnownOperators() {
        assertNull(check("RuleCondition", "[\"and\" [\"=\" [\"fact\" \"os\" \"family\"] \"RedHat\"]"
                + " [\"or\" [\"~\" \"name\" \"web\"] [\"not\" [\"<\" [\"fact\" \"uptime_days\"] \"3\"]]]]"));
        // like is not among the operators the accepted condition uses.
        assertNotNull(check("RuleCondition", "[\"and\" [\"like\" \"name\" \"web\"]]"));
        assertNotNull(check("RuleCondition", "\"name\""));
    }

    @Test
    public void requestBodiesTakeGoodInputAndRefuseMistakes() {
        assertNull(check("CreatePatchGroupBody", "{:patch_group {:name \"web\" :node_list [\"web1.example.com\"]"
                + " :maintenance_windows [" + UUID + "]} :options {:force_move true}}"));
        // Both an empty node_list and a blackout entry that is not a UUID appear here, so either
        // one alone could cause the refusal.
        assertNotNull(check("CreatePatchGroupBody", "{:patch_group {:name \"web\" :node_list [] :blackout_windows [\"soon\"]}}"));
        // %s is the timeout. It is filled with 3600, which is accepted, and with 0, which is
        // refused.
        String job = "{:parameters {:reboot \"smart\" :timeout %s :security_only true} :scope {:patch_group_id " + UUID + "}"
                + " :schedule {:frequency \"recurring\" :series_start \"2030-01-01\" :series {:cron \"0 3 * * 6\"}}}";
        assertNull(check("CreatePatchJobBody", String.format(job, "3600")));
        assertNotNull(check("CreatePatchJobBody", String.format(job, "0")));
        // Keys and values are strings, as query parameters arrive.
        assertNull(check("PaginationParams", "{\"order_by\" \"name\" \"order\" \"desc\" \"limit\" \"10\" \"offset\" \"0\"}"));
        assertNotNull(check("PaginationParams", "{\"limit\" \"-1\"}"));
    }
}
