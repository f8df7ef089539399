package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class metrics$create_status_callback_fn extends AFunction {
    public static Object invokeStatic(Object http_metrics, Object metrics_registry, Object db) {
        return new metrics$create_status_callback_fn$fn__37810(http_metrics, metrics_registry, db);
    }

    @Override
    public Object invoke(Object http_metrics, Object metrics_registry, Object db) {
        return invokeStatic(http_metrics, metrics_registry, db);
    }
}
