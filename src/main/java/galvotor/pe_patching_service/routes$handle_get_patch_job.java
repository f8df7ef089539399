/*
 * Serves one patch job by id and supplies the job-to-response conversion that the job list reuses.
 * After the patch_jobs:view check, the id is parsed and looked up; an unparseable id and an
 * unknown id both raise not-found. The found job goes through fn__38361, which builds its response
 * and, for remediation jobs, adds the result of a second query. The result is streamed as JSON
 * with status 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_get_patch_job extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var getPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var patchJobToResponse = RT.var("galvotor.pe-patching-service.routes", "patch-job->response");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Object notFound = RT.map(RT.keyword(null, "kind"), RT.keyword(null, "resource-not-found"));
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object options, Object request, Object id) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_jobs:view:*");
        Object jobId = ((IFn) safeStrToUuid.getRawRoot()).invoke(id);
        Object job = jobId == null ? null : ((IFn) getPatchJob.getRawRoot()).invoke(RT.get(options, db), jobId);
        if (job == null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("No patch job with id '" + id + "' was found", notFound);
        }
        // fn__38361 is built with the database so it can fetch remediation details; the list
        // handler uses the same class for each job.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                new fn__38361(RT.get(options, db)).invoke(job)));
    }

    // patch-job->response of a job; a remediation job's holds its certnames and vulnerabilities.
    public static final class fn__38361 extends AFunction {
        public static final Var getRemediationDetails = RT.var("galvotor.pe-patching-service.patch-jobs", "get-remediation-details");
        /**
         * The database is captured at construction and read on every invoke for the details
         * lookup.
         */
        final Object db;

        public fn__38361(Object db) {
            this.db = db;
        }

        public Object invoke(Object job) {
            // patchJobToResponse is the outer class's static var, shared rather than declared
            // again.
            Object response = ((IFn) patchJobToResponse.getRawRoot()).invoke(job);
            // patch_jobs$fn__35572.isRemediation picks the branch; for any other job the response
            // comes back unchanged. When the details are a map, RT.conj adds its entries to the
            // response, replacing any key both maps share.
            return patch_jobs$fn__35572.isRemediation(job) ? RT.conj((IPersistentCollection) response,
                    ((IFn) getRemediationDetails.getRawRoot()).invoke(db, RT.get(job, RT.keyword(null, "id")))) : response;
        }
    }
    public Object invoke(Object options, Object request, Object id) {
        return invokeStatic(options, request, id);
    }
}
