package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_job_cleanup extends AFunction {
    public static final Keyword jobPurgeAgeDays = RT.keyword(null, "job-purge-age-days");
    public static final Keyword jobPurgeIntervalMs = RT.keyword(null, "job-purge-interval-ms");
    public static final Var defaultAgeDays = RT.var("galvotor.pe-patching-service.service", "default-job-purge-age-days");
    public static final Var defaultIntervalMs = RT.var("galvotor.pe-patching-service.service", "default-job-purge-interval-ms");

    public static Object invokeStatic(Object interspaced_fn, Object db, Object config) {
        Object ageDays = RT.get(config, jobPurgeAgeDays, defaultAgeDays.getRawRoot());
        Object intervalMs = RT.get(config, jobPurgeIntervalMs, defaultIntervalMs.getRawRoot());
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info(
                "Purging inactive patch jobs older than {} days every {} ms", ageDays, intervalMs);
        return ((IFn) interspaced_fn).invoke(intervalMs, new service$register_job_cleanup$fn__38508(db, ageDays));
    }

    @Override
    public Object invoke(Object interspaced_fn, Object db, Object config) {
        return invokeStatic(interspaced_fn, db, config);
    }
}
