package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.LoggerFactory;

public final class patch_job_scheduler$run_job_now extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "db");
    public static final Keyword const__1 = RT.keyword(null, "operation_id");
    public static final Keyword const__2 = RT.keyword(null, "id");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
    public static final Keyword const__4 = RT.keyword(null, "run_type");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.patch-jobs", "set-patch-job-state!");
    public static final Var const__6 = RT.var("clojure.core", "swap!");
    public static final Var const__7 = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object options, Object job_info, Object job_map) {
        Object db = RT.get(options, const__0);
        Object operation_id = RT.get(job_info, const__1);
        Object job_id = RT.get(job_info, const__2);
        ((IFn) const__3.getRawRoot()).invoke(db, operation_id, "queued");
        LoggerFactory.getLogger("galvotor.pe-patching-service.patch-job-scheduler").info(
                "Queued operation {} to run patch job {}", operation_id, job_id);
        if (!"recurring".equals(RT.get(job_info, const__4))) {
            // a job that runs once is done
            ((IFn) const__5.getRawRoot()).invoke(db, job_id, "inactive");
            ((IFn) const__6.getRawRoot()).invoke(job_map, const__7.getRawRoot(), job_id);
        }
        return operation_id;
    }

    public Object invoke(Object options, Object job_info, Object job_map) {
        return invokeStatic(options, job_info, job_map);
    }
}
