/*
 * Schedules the removed-nodes cleanup: it reads remove-nodes-purge-interval-ms from config,
 * falling back to the default var, logs it, and passes interspaced_fn that interval and a
 * fn__38520 task over options.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_removed_nodes_cleanup extends AFunction {
    public static final Keyword removeNodesPurgeIntervalMs = RT.keyword(null, "remove-nodes-purge-interval-ms");
    public static final Var defaultIntervalMs = RT.var("galvotor.pe-patching-service.service", "default-remove-nodes-purge-interval-ms");

    /**
     * config supplies only the interval, while options supplies the database and is handed whole
     * to the cleanup; the two are separate arguments.
     */
    public static Object invokeStatic(Object interspaced_fn, Object options, Object config) {
        Object intervalMs = RT.get(config, removeNodesPurgeIntervalMs, defaultIntervalMs.getRawRoot());
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info(
                "Cleaning up nodes removed from PuppetDB every {} ms", intervalMs);
        return ((IFn) interspaced_fn).invoke(intervalMs, new service$register_removed_nodes_cleanup$fn__38520(options));
    }

    @Override
    public Object invoke(Object interspaced_fn, Object options, Object config) {
        return invokeStatic(interspaced_fn, options, config);
    }
}
