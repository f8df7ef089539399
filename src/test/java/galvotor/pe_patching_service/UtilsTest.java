/*
 * Checks the utils namespace from Java. A service token made against an RBAC server must
 * authenticate as patch_service_user and revoke only once. A 500-clause rule must translate whole
 * through a classifier server, while a bogus rule raises :classifier-error, and truncated JSON
 * must parse to nil. Servers are stopped in finally blocks, so a failed assertion leaves none
 * running.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.ByteArrayInputStream;
import org.junit.Test;

public class UtilsTest {
    static final String NS = "galvotor.pe-patching-service.utils";
    /**
     * JUnit makes a new instance for each test method, so each test gets its own client, built
     * from an empty options map.
     */
    final Object client = fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));

    /** RBAC's answer for the subject of a token: {:status :body}. */
    Object authenticate(Object url, Object token) {
        // Posts the token as a JSON body to the authenticate endpoint; the tests read the :status
        // and :body of the answer.
        return fn("galvotor.http.client.sync", "post").invoke(client, url + "/v2/auth/token/authenticate",
                RT.map(RT.keyword(null, "body"), "{\"token\": \"" + token + "\"}"));
    }

    @Test
    public void serviceTokenIsCreatedForTheServiceUserAndRevoked() {
        Object rbac = TestSupport.serve(fn("galvotor.stubs.rbac", "handler").invoke());
        try {
            Object url = get(rbac, "url");
            Object token = fn(NS, "create-service-token").invoke(client, url, "patch job run");
            assertTrue(get(authenticate(url, token), "body").toString().contains("\"login\":\"patch_service_user\""));
            IFn revoke = fn(NS, "revoke-service-token");
            // A live token revokes with true. Afterwards authenticate answers 401, and a second
            // revoke returns false instead of throwing.
            assertEquals(true, revoke.invoke(client, url, token));
            assertEquals(401, get(authenticate(url, token), "status"));
            assertEquals(false, revoke.invoke(client, url, token));
        } finally {
            TestSupport.stop(rbac);
        }
    }

    @Test
    public void aLongRuleIsTranslatedWholeAndABadRuleIsRefused() {
        Object classifier = TestSupport.serve(fn("galvotor.stubs.classifier", "handler").invoke());
        try {
            StringBuilder pinned = new StringBuilder("[\"or\"");
            // 500 name clauses after the "or" head give 501 elements, and the translated rule must
            // keep all 501.
            for (int node = 0; node < 500; node++) pinned.append(" [\"=\" \"name\" \"node").append(node).append(".example.com\"]");
            assertEquals(501, RT.count(fn(NS, "translate-rule").invoke(client, get(classifier, "url"), edn(pinned + "]"))));
            fn(NS, "translate-rule").invoke(client, get(classifier, "url"), edn("[\"bogus\" \"name\" \"a\"]"));
            // fail throws AssertionError, not ExceptionInfo, so the catch below does not swallow
            // it.
            fail("a bad rule was translated");
        } catch (ExceptionInfo e) {
            assertEquals(edn(":classifier-error"), get(e.getData(), "kind"));
        } finally {
            TestSupport.stop(classifier);
        }
    }

    @Test
    public void unparseableBodyGivesNil() {
        // The object is cut off after its first key, so parsing fails and nil comes back rather
        // than an exception.
        assertNull(fn(NS, "safe-parse-input-stream").invoke(new ByteArrayInputStream("{\"a\": ".getBytes())));
    }
}
