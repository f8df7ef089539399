/*
 * Creates a patch job or, when the request URI ends with /remediate-patch-job, a remediation job.
 * It first checks the caller's permission and parses the JSON body. It then validates the body
 * against the schema for that kind of job and checks that the schedule carries the field its
 * frequency needs. It also confirms that the patch group named in scope exists. Only after all
 * these checks pass does it insert the job, register it with the job scheduler, report the
 * creation as activity and answer 201 with a body holding just the new job's id.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_create_patch_job extends AFunction {
    /**
     * Keys of the options map that this handler reads: the database, the permission check, the
     * activity reporter and the scheduler.
     */
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword patchJobScheduler = RT.keyword(null, "patch-job-scheduler");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword scope = RT.keyword(null, "scope");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword schedule = RT.keyword(null, "schedule");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var createPatchJobBody = RT.var("galvotor.pe-patching-service.schemas", "CreatePatchJobBody");
    public static final Var createRemediatePatchJobBody = RT.var("galvotor.pe-patching-service.schemas", "CreateRemediatePatchJobBody");
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var insertPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-patch-job!");
    public static final Var insertRemediatePatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-remediate-patch-job!");
    public static final Var jobType = RT.var("galvotor.pe-patching-service.patch-jobs", "job-type");
    public static final Var scheduleNewJob = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-new-job");
    public static final Var reportPatchJobActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-job-activity!");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    /**
     * ex-data attached to the exception thrown when the named patch group does not exist.
     */
    public static final Object notFound = RT.map(RT.keyword(null, "kind"), RT.keyword(null, "resource-not-found"));
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // The remediate-patch-job command stores a remediation job; create-patch-job a patching job.
    public static Object invokeStatic(Object options, Object request) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_jobs:create:*");
        // The body is parsed once; the same payload is then validated against one of two schemas,
        // chosen from the URI.
        Object payload = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE);
        // String.valueOf turns a missing :uri into the text null, which never matches, so such a
        // request is handled as a plain patch job.
        boolean remediation = String.valueOf(RT.get(request, RT.keyword(null, "uri"))).endsWith("/remediate-patch-job");
        // schema.core/validate throws when the payload does not match, and otherwise returns the
        // payload; that return value is what the rest of the method reads.
        Object job = ((IFn) validate.getRawRoot()).invoke(
                (remediation ? createRemediatePatchJobBody : createPatchJobBody).getRawRoot(), payload);
        Object when = RT.get(job, schedule);
        Object frequency = RT.get(when, RT.keyword(null, "frequency"));
        // This cross-field rule is checked here, after validation. A frequency of once needs
        // schedule.timestamp and recurring needs schedule.series.cron; any other frequency passes.
        // For example, a recurring schedule with no series makes RT.get of nil give nil for cron,
        // so missing becomes schedule.series.cron.
        String missing = "once".equals(frequency) && RT.get(when, RT.keyword(null, "timestamp")) == null ? "schedule.timestamp"
                : "recurring".equals(frequency) && RT.get(RT.get(when, RT.keyword(null, "series")), RT.keyword(null, "cron")) == null
                ? "schedule.series.cron" : null;
        if (missing != null) {
            // The exception carries data {:type :schema.core/error}, the tag that schema
            // validation errors use. An example message is 'A schedule of frequency once needs
            // schedule.timestamp'.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("A schedule of frequency " + frequency + " needs " + missing,
                    RT.map(RT.keyword(null, "type"), RT.keyword("schema.core", "error")));
        }
        // The group id arrives as a string and is converted by str->uuid for the lookup; the error
        // message quotes the original string.
        Object groupId = RT.get(RT.get(job, scope), patchGroupId);
        if (((IFn) getPatchGroup.getRawRoot()).invoke(database, ((IFn) strToUuid.getRawRoot()).invoke(groupId)) == null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("No patch group with id '" + groupId + "' was found", notFound);
        }
        // The authenticated subject supplies both the creator id stored with the job and the actor
        // passed to the activity report.
        Object user = RT.get(request, subject);
        Object createdBy = ((IFn) strToUuid.getRawRoot()).invoke(RT.get(user, id));
        // Plain jobs also receive the current job-type value; remediation inserts take only the
        // database, the creator and the job. The id returned by either insert feeds the scheduler,
        // the activity report and the response.
        Object jobId = remediation
                ? ((IFn) insertRemediatePatchJob.getRawRoot()).invoke(database, createdBy, job)
                : ((IFn) insertPatchJob.getRawRoot()).invoke(database, createdBy, jobType.getRawRoot(), job);
        ((IFn) scheduleNewJob.getRawRoot()).invoke(RT.get(options, patchJobScheduler), database, jobId);
        ((IFn) reportPatchJobActivity.getRawRoot()).invoke(RT.get(options, reportActivity), user, jobId, "create");
        // The body is a function: partial binds {:id jobId} as generate-stream's data argument, so
        // the JSON is written only when json-response-streamed calls it with a writer.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(201L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(id, jobId)));
    }
    /**
     * invoke delegates to invokeStatic with the options map and the request map.
     */
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
