package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_operations_cleanup extends AFunction {
    public static final Keyword operationPurgeAgeDays = RT.keyword(null, "operation-purge-age-days");
    public static final Keyword operationPurgeIntervalMs = RT.keyword(null, "operation-purge-interval-ms");
    public static final Var defaultAgeDays = RT.var("galvotor.pe-patching-service.service", "default-operation-purge-age-days");
    public static final Var defaultIntervalMs = RT.var("galvotor.pe-patching-service.service", "default-operation-purge-interval-ms");

    public static Object invokeStatic(Object interspaced_fn, Object db, Object config) {
        Object ageDays = RT.get(config, operationPurgeAgeDays, defaultAgeDays.getRawRoot());
        Object intervalMs = RT.get(config, operationPurgeIntervalMs, defaultIntervalMs.getRawRoot());
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info(
                "Purging operations older than {} days every {} ms", ageDays, intervalMs);
        return ((IFn) interspaced_fn).invoke(intervalMs, new service$register_operations_cleanup$fn__38472(db, ageDays));
    }

    @Override
    public Object invoke(Object interspaced_fn, Object db, Object config) {
        return invokeStatic(interspaced_fn, db, config);
    }
}
