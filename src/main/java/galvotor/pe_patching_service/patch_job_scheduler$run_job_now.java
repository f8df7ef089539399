/*
 * Hands a patch job's operation over to run by marking it "queued" in the database, logging it,
 * and returning the operation id. A one-time job is also set "inactive" and its id is removed from
 * the job_map atom, so it is no longer listed as scheduled. A recurring job keeps its entry, which
 * schedule-recurring-job's task then replaces with the next occurrence's handle.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.LoggerFactory;

public final class patch_job_scheduler$run_job_now extends AFunction {
    public static final Keyword dbKw = RT.keyword(null, "db");
    public static final Keyword operationId = RT.keyword(null, "operation_id");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var setOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
    public static final Keyword runType = RT.keyword(null, "run_type");
    public static final Var setPatchJobState = RT.var("galvotor.pe-patching-service.patch-jobs", "set-patch-job-state!");
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    /**
     * options supplies :db, and job_info supplies :id and :operation_id; a missing operation id is
     * passed on as null.
     */
    public static Object invokeStatic(Object options, Object job_info, Object job_map) {
        Object db = RT.get(options, dbKw);
        Object operation_id = RT.get(job_info, operationId);
        Object job_id = RT.get(job_info, id);
        ((IFn) setOperationState.getRawRoot()).invoke(db, operation_id, "queued");
        LoggerFactory.getLogger("galvotor.pe-patching-service.patch-job-scheduler").info(
                "Queued operation {} to run patch job {}", operation_id, job_id);
        // A null or any other run_type counts as one-time here, because only the exact string
        // "recurring" is excluded.
        if (!"recurring".equals(RT.get(job_info, runType))) {
            // a job that runs once is done
            ((IFn) setPatchJobState.getRawRoot()).invoke(db, job_id, "inactive");
            ((IFn) swap.getRawRoot()).invoke(job_map, dissoc.getRawRoot(), job_id);
        }
        return operation_id;
    }

    public Object invoke(Object options, Object job_info, Object job_map) {
        return invokeStatic(options, job_info, job_map);
    }
}
