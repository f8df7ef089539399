/*
 * Schedules the periodic node-group enforcement: it reads the interval in seconds from config,
 * falling back to the default var, converts it with sec->ms, logs the result, and hands
 * interval-after-fn an initial delay of 0 and that interval.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_node_group_enforcement extends AFunction {
    public static final Keyword intervalSeconds = RT.keyword(null, "node-group-enforcement-interval-seconds");
    public static final Var defaultIntervalSeconds = RT.var("galvotor.pe-patching-service.service",
            "default-node-group-enforcement-interval-seconds");
    public static final Var secToMs = RT.var("galvotor.kitchensink.time", "sec->ms");

    // interval-after-fn: (fn [initial-delay-ms repeat-delay-ms]) schedules the enforcement: at once, so the parent
    // group is in place, then every interval.
    public static Object invokeStatic(Object interval_after_fn, Object config) {
        // Only an absent key falls back to the default; the converted value is used for both the
        // log line and the schedule, so the two always show the same number.
        Object intervalMs = ((IFn) secToMs.getRawRoot()).invoke(RT.get(config, intervalSeconds, defaultIntervalSeconds.getRawRoot()));
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info(
                "Enforcing the patching node groups on the classifier every {} ms", intervalMs);
        return ((IFn) interval_after_fn).invoke(0L, intervalMs);
    }

    @Override
    public Object invoke(Object interval_after_fn, Object config) {
        return invokeStatic(interval_after_fn, config);
    }
}
