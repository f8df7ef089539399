package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class UtilsTest {
    private static final String NS = "galvotor.pe-patching-service.utils";

    private static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    /** RBAC's answer for the subject of a token: {:status :body}. */
    private static Object authenticate(Object client, Object url, Object token) {
        return TestSupport.fn("galvotor.http.client.sync", "post").invoke(client, url + "/v2/auth/token/authenticate",
                RT.map(Keyword.intern("body"), "{\"token\": \"" + token + "\"}"));
    }

    @Test
    public void serviceTokenIsCreatedForTheServiceUserAndRevoked() {
        Object rbac = TestSupport.serve(TestSupport.fn("galvotor.stubs.rbac", "handler").invoke());
        try {
            Object client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(RT.map());
            Object url = get(rbac, "url");
            Object token = TestSupport.fn(NS, "create-service-token").invoke(client, url, "patch job run");
            Object subject = TestSupport.fn("cheshire.core", "parse-string").invoke(
                    get(authenticate(client, url, token), "body"), true);
            assertEquals("patch_service_user", get(subject, "login"));

            IFn revoke = TestSupport.fn(NS, "revoke-service-token");
            assertEquals(true, revoke.invoke(client, url, token));
            assertEquals(401, get(authenticate(client, url, token), "status"));
            assertEquals(false, revoke.invoke(client, url, token));
        } finally {
            TestSupport.stop(rbac);
        }
    }

    @Test
    public void nodeListTranslatesToACertnameQueryAndABadRuleIsRefused() {
        Object classifier = TestSupport.serve(TestSupport.fn("galvotor.stubs.classifier", "handler").invoke());
        try {
            Object client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(RT.map());
            Object url = get(classifier, "url");
            IFn translate = TestSupport.fn(NS, "translate-rule");
            Object rule = TestSupport.fn(NS, "node-list->rule").invoke(TestSupport.edn("[\"a.example\" \"b.example\"]"));
            assertEquals(TestSupport.edn("[\"or\" [\"=\" \"certname\" \"a.example\"] [\"=\" \"certname\" \"b.example\"]]"),
                    translate.invoke(client, url, rule));
            try {
                translate.invoke(client, url, TestSupport.edn("[\"bogus\" \"name\" \"a\"]"));
                fail("a bad rule was translated");
            } catch (ExceptionInfo e) {
                assertEquals(Keyword.intern("classifier-error"), get(e.getData(), "kind"));
            }
        } finally {
            TestSupport.stop(classifier);
        }
    }

    @Test
    public void unparseableBodyGivesNil() {
        assertNull(TestSupport.fn(NS, "safe-parse-input-stream").invoke(
                new ByteArrayInputStream("{\"a\": ".getBytes(StandardCharsets.UTF_8))));
    }
}
