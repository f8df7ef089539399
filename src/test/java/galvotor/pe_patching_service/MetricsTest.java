package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import org.junit.Test;

public class MetricsTest {
    private static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    @Test
    public void statusCallbackReportsTheDatabaseAndTheHttpClientMetrics() throws Exception {
        MetricRegistry registry = new MetricRegistry();
        Object served = TestSupport.serve(new AFn() {
            @Override
            public Object invoke(Object request) {
                return TestSupport.edn("{:status 200 :body \"ok\"}");
            }
        });
        try {
            Object client = TestSupport.fn("galvotor.http.client.sync", "create-client").invoke(RT.map(Keyword.intern("metric-registry"), registry));
            String url = get(served, "url") + "/v1/things";
            IFn request = TestSupport.fn("galvotor.http.client.sync", "request");
            request.invoke(client, RT.map(Keyword.intern("url"), url, Keyword.intern("method"), Keyword.intern("get")));
            request.invoke(client, RT.map(Keyword.intern("url"), url, Keyword.intern("method"), Keyword.intern("get")));
        } finally {
            TestSupport.stop(served);
        }
        IFn callbackFn = TestSupport.fn("galvotor.pe-patching-service.metrics", "create-status-callback-fn");

        Object status = ((IFn) callbackFn.invoke(true, registry, TestSupport.freshDb())).invoke(Keyword.intern("debug"));
        assertEquals(Keyword.intern("running"), get(status, "state"));
        assertEquals(true, get(get(status, "status"), "db-up"));
        Object timers = get(get(status, "status"), "http-client-metrics");
        assertEquals(1, RT.count(timers));
        assertEquals("GET", get(RT.first(timers), "method"));
        assertEquals(2L, get(RT.first(timers), "count"));

        Object badDb = TestSupport.edn("{:subprotocol \"postgresql\" :subname \"//127.0.0.1:1/none\" :user \"none\" :password \"\"}");
        Object down = ((IFn) callbackFn.invoke(false, registry, badDb)).invoke(Keyword.intern("info"));
        assertEquals(Keyword.intern("error"), get(down, "state"));
        assertEquals(false, get(get(down, "status"), "db-up"));
        assertFalse(RT.booleanCast(RT.contains(get(down, "status"), Keyword.intern("http-client-metrics"))));
    }
}
