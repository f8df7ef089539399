/*
 * A no-argument task that runs purge_fn against db with the age in days, logs the returned count
 * under the label what, and returns that count.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import org.slf4j.LoggerFactory;

// The purge of what is older than age-days (operations, or inactive patch jobs): (purge-fn db age-days) -> count.
public final class service$register_operations_cleanup$fn__38472 extends AFunction {
    final Object purge_fn;
    final Object db;
    final Object age_days;
    final String what;

    public service$register_operations_cleanup$fn__38472(Object purge_fn, Object db, Object age_days, String what) {
        this.purge_fn = purge_fn;
        this.db = db;
        this.age_days = age_days;
        this.what = what;
    }

    @Override
    public Object invoke() {
        // Whatever purge_fn returns is logged as is; if it throws, nothing is logged and the
        // exception leaves invoke.
        Object deleted = ((IFn) purge_fn).invoke(db, age_days);
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info("Purged {} {} older than {} days", deleted, what, age_days);
        return deleted;
    }
}
