/*
 * Request handler that computes upcoming run times for a proposed cron series. It checks the
 * patch_jobs:view:* permission first, then parses the body and validates it against the
 * ResolveRunTimesBody schema. It computes the requested number of run times from the series bounds
 * and cron, checks them against the patch group, and streams the result as JSON with status 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_resolve_job_run_times extends AFunction {
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword iterations = RT.keyword(null, "iterations");
    public static final Keyword specification = RT.keyword(null, "job_run_time_specification");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var resolveRunTimesBody = RT.var("galvotor.pe-patching-service.schemas", "ResolveRunTimesBody");
    public static final Var calculateNextNRunTimes = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-n-run-times");
    public static final Var validateRunTimes = RT.var("galvotor.pe-patching-service.windows", "validate-run-times");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // The next run times of a cron series, each checked against the group's windows.
    public static Object invokeStatic(Object db, Object request, Object is_permitted_fn) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(is_permitted_fn, request, "patch_jobs:view:*");
        // schema.core validate throws when the body does not match and otherwise returns the value
        // unchanged. The lookups below use keyword keys.
        Object resolve = ((IFn) validate.getRawRoot()).invoke(resolveRunTimesBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        // The series start, end and cron sit inside the nested job_run_time_specification, and the
        // iteration count sits at the top level.
        Object spec = RT.get(resolve, specification);
        // iterations is the number of run times requested from calculate-next-n-run-times.
        Object runTimes = ((IFn) calculateNextNRunTimes.getRawRoot()).invoke(RT.get(resolve, iterations), RT.get(spec, seriesStart),
                RT.get(spec, seriesEnd), RT.get(spec, cron));
        // partial defers generate-stream, so the JSON is written to the response stream when the
        // body is produced. The run times are validated before that, while the handler runs.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) validateRunTimes.getRawRoot()).invoke(db, ((IFn) strToUuid.getRawRoot()).invoke(RT.get(resolve, patchGroupId)),
                        runTimes)));
    }
    public Object invoke(Object db, Object request, Object is_permitted_fn) {
        return invokeStatic(db, request, is_permitted_fn);
    }
}
