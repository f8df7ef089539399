/*
 * Turns one URL-and-method client timer into a summary map. The map holds its url, method, request
 * count, mean time, and an aggregate equal to count times mean.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import galvotor.http.client.metrics.UrlAndMethodClientTimer;

import java.util.concurrent.TimeUnit;

public final class metrics$calculate_metrics_from_timer extends AFunction {
    public static final Keyword url = RT.keyword(null, "url");
    public static final Keyword method = RT.keyword(null, "method");
    public static final Keyword count = RT.keyword(null, "count");
    public static final Keyword mean = RT.keyword(null, "mean");
    public static final Keyword aggregate = RT.keyword(null, "aggregate");

    // times in milliseconds; aggregate is the time spent on all the requests
    public static Object invokeStatic(Object timer) {
        UrlAndMethodClientTimer urlTimer = (UrlAndMethodClientTimer) timer;
        long requests = urlTimer.getCount();
        // The snapshot mean is in nanoseconds and is truncated to whole milliseconds. For example,
        // a mean of 2.7e6 ns becomes 2.
        long meanMs = TimeUnit.NANOSECONDS.toMillis((long) urlTimer.getSnapshot().getMean());
        // The aggregate uses the truncated mean, so 10 requests at 2.7 ms report 20 rather than
        // 27, and fast requests under 1 ms add 0.
        return RT.mapUniqueKeys(url, urlTimer.getUrl(), method, urlTimer.getMethod(), count, requests, mean, meanMs,
                aggregate, requests * meanMs);
    }

    public Object invoke(Object timer) {
        return invokeStatic(timer);
    }
}
