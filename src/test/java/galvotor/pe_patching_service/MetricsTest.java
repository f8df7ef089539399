/*
 * Checks the status callback built by create-status-callback-fn in two cases. With a working
 * database it reports :running, db-up true and the HTTP client's request timers. With an
 * unreachable database spec it reports :error and db-up false. The registry is filled first by two
 * GET requests made through a client bound to it.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;

import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import org.junit.Test;

public class MetricsTest {
    @Test
    public void statusCallbackReportsTheDatabaseAndTheHttpClientMetrics() throws Exception {
        MetricRegistry registry = new MetricRegistry();
        // A server that answers every request with status 200 and body "ok".
        Object served = TestSupport.serve(fn("clojure.core", "constantly").invoke(edn("{:status 200 :body \"ok\"}")));
        Object client = fn("galvotor.http.client.sync", "create-client").invoke(RT.map(RT.keyword(null, "metric-registry"), registry));
        // Two GETs to the same path leave one timer with count 2. The server can be stopped right
        // after because only the recorded metrics are used.
        for (int i = 0; i < 2; i++) fn("galvotor.http.client.sync", "get").invoke(client, get(served, "url") + "/v1/things", null);
        TestSupport.stop(served);
        IFn callbackFn = fn("galvotor.pe-patching-service.metrics", "create-status-callback-fn");

        // The callback is built with true, the registry and a fresh database, and then invoked at
        // the :debug level.
        Object status = ((IFn) callbackFn.invoke(true, registry, TestSupport.freshDb())).invoke(edn(":debug"));
        assertEquals(edn(":running"), get(status, "state"));
        assertEquals(true, get(get(status, "status"), "db-up"));
        Object timers = get(get(status, "status"), "http-client-metrics");
        assertEquals(1, RT.count(timers));
        assertEquals(edn("{:method \"GET\" :count 2}"), fn("clojure.core", "select-keys").invoke(RT.first(timers),
                edn("[:method :count]")));

        // Port 1 on the loopback address refuses the connection, so the database is reported down.
        // The whole map is compared, so this call reports no http-client-metrics entry.
        assertEquals(edn("{:state :error :status {:db-up false}}"), ((IFn) callbackFn.invoke(false, registry, edn(
                "{:subprotocol \"postgresql\" :subname \"//127.0.0.1:1/none\" :user \"none\" :password \"\"}"))).invoke(edn(":info")));
    }
}
