package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LicenseTest {
    static final String NS = "galvotor.pe-patching-service.license";

    static Object service(Object client, Object url) {
        return TestSupport.fn(NS, "->LicenseCacheService").invoke(client, url, ((clojure.lang.IDeref) TestSupport.fn(NS, "uninitialized-state")).deref());
    }

    static boolean call(String name, Object service) {
        return RT.booleanCast(TestSupport.fn(NS, name).invoke(service));
    }

    static Object client(MetricRegistry registry) {
        return TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(RT.map(RT.keyword(null, "metric-registry"), registry));
    }

    @Test
    public void periodicReadFromTheStandInLeavesTheServiceNotEntitled() {
        Object served = TestSupport.serve(TestSupport.fn("galvotor.stubs.license", "handler").invoke());
        try {
            Object url = RT.get(served, RT.keyword(null, "url")) + "/licenses";
            Object service = service(client(new MetricRegistry()), url);
            assertFalse(call("is-initialized?", service));
            assertFalse(call("check-is-entitled?", service));
            List<Object> scheduled = new ArrayList<>();
            IFn interspaced = new AFn() {
                public Object invoke(Object every, Object f, Object group) {
                    scheduled.add(every);
                    scheduled.add(group);
                    return ((IFn) f).invoke();
                }
            };
            TestSupport.fn(NS, "periodic-read-license").invoke(interspaced, service, url, 60000L, 3L, 10L);
            assertEquals(List.of(60000L, RT.keyword(null, "license-service-pool")), scheduled);
            assertTrue(call("is-initialized?", service));
            assertFalse(call("is-entitled?", service));
            assertFalse(call("check-is-entitled?", service));
        } finally {
            TestSupport.stop(served);
        }
    }

    @Test
    public void retriesStopAfterNumRetriesWhenTheServiceCannotBeReached() {
        Object served = TestSupport.serve(TestSupport.fn("galvotor.stubs.license", "handler").invoke());
        TestSupport.stop(served);
        MetricRegistry registry = new MetricRegistry();
        Object service = service(client(registry), RT.get(served, RT.keyword(null, "url")) + "/licenses");
        assertNull(TestSupport.fn(NS, "update-cache").invoke(service, 3L, 5L));
        long attempts = registry.getTimers().values().stream().mapToLong(Timer::getCount).sum();
        assertEquals(3L, attempts);
        assertFalse(call("is-initialized?", service));
    }
}
