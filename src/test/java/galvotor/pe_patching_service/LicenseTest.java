/*
 * Tests LicenseCacheService from the license namespace against the license handler served over
 * HTTP. Its HTTP client records request timers in its own MetricRegistry. Field initialisers build
 * a new server and service for each test instance, starting from uninitialized-state. One test
 * reads the license once through periodic-read-license; the other stops the server first and
 * counts the retry attempts made by update-cache.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import org.junit.Test;

public class LicenseTest {
    static final String NS = "galvotor.pe-patching-service.license";
    final MetricRegistry registry = new MetricRegistry();
    final Object served = TestSupport.serve(fn("galvotor.stubs.license", "handler").invoke());
    final Object url = get(served, "url") + "/licenses";
    /**
     * The service is built from the client, the /licenses URL and the dereferenced
     * uninitialized-state value.
     */
    final Object service = fn(NS, "->LicenseCacheService").invoke(fn("galvotor.http.client.sync", "create-client").invoke(
            RT.map(RT.keyword(null, "metric-registry"), registry)), url, ((IDeref) fn(NS, "uninitialized-state")).deref());

    boolean call(String name) {
        // booleanCast turns nil into false, so a predicate returning nil fails the assertFalse
        // checks just as false would.
        return RT.booleanCast(fn(NS, name).invoke(service));
    }

    @Test
    public void periodicReadFromTheStandInLeavesTheServiceNotEntitled() {
        try {
            assertFalse(call("is-initialized?"));
            assertFalse(call("check-is-entitled?"));
            // The scheduling function passed in calls f once, immediately, and returns its
            // interval and pool. The read therefore happens synchronously, and the result shows
            // periodic-read-license handing it 60000 and :license-service-pool.
            assertEquals(edn("[60000 :license-service-pool]"), fn(NS, "periodic-read-license").invoke(
                    fn("clojure.core", "eval").invoke(edn("(fn [every f group] (f) [every group])")), service, url, 60000L, 3L, 10L));
            assertTrue(call("is-initialized?"));
            assertFalse(call("is-entitled?"));
            assertFalse(call("check-is-entitled?"));
        } finally {
            TestSupport.stop(served);
        }
    }

    @Test
    public void retriesStopAfterNumRetriesWhenTheServiceCannotBeReached() {
        TestSupport.stop(served);
        // With the server down, update-cache with 3 retries returns nil. The timers in the
        // registry add up to 3, one timed request for each attempt.
        assertNull(fn(NS, "update-cache").invoke(service, 3L, 5L));
        assertEquals(3L, registry.getTimers().values().stream().mapToLong(Timer::getCount).sum());
        assertFalse(call("is-initialized?"));
    }
}
