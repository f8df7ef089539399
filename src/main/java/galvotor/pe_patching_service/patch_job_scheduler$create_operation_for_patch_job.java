/*
 * Creates a "run-patch-job" operation in state "ready" for a patch job and returns the new
 * operation's id. invokeStatic builds the operation map, passes it to create-operation! along with
 * db, and takes :id from whatever that call returns; invoke only forwards to it.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_job_scheduler$create_operation_for_patch_job extends AFunction {
    public static final Keyword createdByKw = RT.keyword(null, "created_by");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var createOperation = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword creator = RT.keyword(null, "creator");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword jobId = RT.keyword(null, "job_id");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");

    /**
     * A missing :created_by leaves :creator null, and any other value is stored as its toString.
     * The parameters keep the job's :id as :job_id, and schedule_new_job later matches operations
     * back to their job by that key.
     */
    public static Object invokeStatic(Object db, Object job_info) {
        Object createdBy = RT.get(job_info, createdByKw);
        Object operation = ((IFn) createOperation.getRawRoot()).invoke(db, RT.mapUniqueKeys(
                type, "run-patch-job",
                state, "ready",
                creator, createdBy == null ? null : createdBy.toString(),
                parameters, RT.mapUniqueKeys(jobId, RT.get(job_info, id), patchGroupId, RT.get(job_info, patchGroupId))));
        // The result is null if create-operation! returns a value without :id.
        return RT.get(operation, id);
    }

    public Object invoke(Object db, Object job_info) {
        return invokeStatic(db, job_info);
    }
}
