/*
 * Serves a paged listing of patch jobs. After the patch_jobs:view check, the query params become
 * options, and get-patch-jobs-paginated fetches the jobs using fn__38361 from the single-job
 * handler as the conversion. The result is streamed as JSON with status 200 and the options echoed
 * back as pagination.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_list_patch_jobs extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword queryParams = RT.keyword(null, "query-params");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword pagination = RT.keyword(null, "pagination");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var queryParamsToOptions = RT.var("galvotor.pe-patching-service.patch-jobs", "query-params->options");
    public static final Var getPatchJobsPaginated = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-paginated");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object options, Object request) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_jobs:view:*");
        Object queryOptions = ((IFn) queryParamsToOptions.getRawRoot()).invoke(RT.get(request, queryParams));
        // Reusing fn__38361 with the database makes each listed job match a single-job response,
        // remediation details included. Each remediation job it converts costs one
        // get-remediation-details call.
        Object jobs = ((IFn) getPatchJobsPaginated.getRawRoot()).invoke(RT.get(options, db), queryOptions,
                new routes$handle_get_patch_job.fn__38361(RT.get(options, db)));
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(items, jobs, pagination, queryOptions)));
    }
    /**
     * invoke delegates to invokeStatic.
     */
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
