/*
 * Builds a status callback that closes over the http-metrics flag, the metrics registry and the
 * database. Each call probes the database with SELECT 1 and reports :state :running or :error. The
 * :status details carry :db-up and, when the flag is truthy, the HTTP client timer summary.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class metrics$create_status_callback_fn extends AFunction {
    public static final class fn__37810 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var httpClientMetricsSummary = RT.var("galvotor.pe-patching-service.metrics", "http-client-metrics-summary");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Keyword running = RT.keyword(null, "running");
        public static final Keyword error = RT.keyword(null, "error");
        public static final Keyword status = RT.keyword(null, "status");
        public static final Keyword dbUp = RT.keyword(null, "db-up");
        public static final Keyword httpClientMetrics = RT.keyword(null, "http-client-metrics");
        final Object http_metrics;
        final Object metrics_registry;
        final Object db;

        public fn__37810(Object http_metrics, Object metrics_registry, Object db) {
            this.http_metrics = http_metrics;
            this.metrics_registry = metrics_registry;
            this.db = db;
        }

        /**
         * The level argument is not used, so every level gets the same probe and the same details.
         */
        public Object invoke(Object level) {
            boolean up;
            try {
                ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT 1"));
                up = true;
            } catch (Exception unreachable) {
                up = false;
            }
            IPersistentMap details = RT.map(dbUp, up);
            // RT.booleanCast treats only nil and false as off, so any other flag value adds the
            // summary.
            if (RT.booleanCast(http_metrics)) {
                details = details.assoc(httpClientMetrics, ((IFn) httpClientMetricsSummary.getRawRoot()).invoke(metrics_registry));
            }
            // The state follows the database probe alone. A failure while building the HTTP
            // summary would throw rather than set :error.
            return RT.mapUniqueKeys(state, up ? running : error, status, details);
        }
    }

    public static Object invokeStatic(Object http_metrics, Object metrics_registry, Object db) {
        return new fn__37810(http_metrics, metrics_registry, db);
    }

    public Object invoke(Object http_metrics, Object metrics_registry, Object db) {
        return invokeStatic(http_metrics, metrics_registry, db);
    }
}
