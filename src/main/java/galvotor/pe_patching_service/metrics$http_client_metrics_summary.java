/*
 * Collects a summary map for every timer in the registry that is a UrlAndMethodClientTimer. The
 * maps go into a vector in the order getTimers yields them, which is by metric name.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

import galvotor.http.client.metrics.UrlAndMethodClientTimer;

public final class metrics$http_client_metrics_summary extends AFunction {
    public static final Var calculateMetricsFromTimer = RT.var("galvotor.pe-patching-service.metrics", "calculate-metrics-from-timer");

    public static Object invokeStatic(Object metrics_registry) {
        IPersistentVector summary = PersistentVector.EMPTY;
        for (Timer timer : ((MetricRegistry) metrics_registry).getTimers().values()) {
            // Other timer types are skipped, and a registry with no matching timers gives an empty
            // vector.
            if (timer instanceof UrlAndMethodClientTimer) {
                summary = summary.cons(((IFn) calculateMetricsFromTimer.getRawRoot()).invoke(timer));
            }
        }
        return summary;
    }

    public Object invoke(Object metrics_registry) {
        return invokeStatic(metrics_registry);
    }
}
