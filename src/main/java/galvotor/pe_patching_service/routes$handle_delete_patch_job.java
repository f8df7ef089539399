/*
 * Deletes a patch job whose id comes in the JSON request body. After the delete permission check
 * and schema validation, it acts only when the job exists. In that case it removes the job's
 * scheduled runs, then the job record, then reports the deletion. Either way the answer is status
 * 204.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.UUID;

public final class routes$handle_delete_patch_job extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword patchJobScheduler = RT.keyword(null, "patch-job-scheduler");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var deletePatchJobBody = RT.var("galvotor.pe-patching-service.schemas", "DeletePatchJobBody");
    public static final Var getPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var deleteScheduledJobs = RT.var("galvotor.pe-patching-service.patch-job-scheduler",
            "delete-scheduled-jobs-for-patch-job");
    public static final Var deletePatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "delete-patch-job!");
    public static final Var reportPatchJobActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-job-activity!");

    public static Object invokeStatic(Object options, Object request) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_jobs:delete:*");
        // Validation throws on a body that does not match, before any lookup is made.
        Object deletion = ((IFn) validate.getRawRoot()).invoke(deletePatchJobBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        // UUID.fromString throws IllegalArgumentException for an id that is not in UUID form, so
        // such a request ends with that exception.
        UUID jobId = UUID.fromString((String) RT.get(deletion, id));
        // Scheduled runs are removed before the record; this scheduler call takes only the
        // scheduler and the job id.
        if (((IFn) getPatchJob.getRawRoot()).invoke(database, jobId) != null) {
            ((IFn) deleteScheduledJobs.getRawRoot()).invoke(RT.get(options, patchJobScheduler), jobId);
            ((IFn) deletePatchJob.getRawRoot()).invoke(database, jobId);
            ((IFn) reportPatchJobActivity.getRawRoot()).invoke(RT.get(options, reportActivity), RT.get(request, subject), jobId, "delete");
        }
        // The same answer is returned whether a job was deleted or none matched.
        return RT.mapUniqueKeys(status, 204L);
    }
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
