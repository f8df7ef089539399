package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_job_cleanup$fn__38508 extends AFunction {
    public static final Var deleteOldPatchJobs = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-old-patch-jobs!");
    final Object db;
    final Object age_days;

    public service$register_job_cleanup$fn__38508(Object db, Object age_days) {
        this.db = db;
        this.age_days = age_days;
    }

    @Override
    public Object invoke() {
        Object deleted = ((IFn) deleteOldPatchJobs.getRawRoot()).invoke(db, age_days);
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info("Purged {} inactive patch jobs older than {} days", deleted, age_days);
        return deleted;
    }
}
