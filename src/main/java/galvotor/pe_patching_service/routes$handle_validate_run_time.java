/*
 * Request handler that checks one run time for a patch group. After the patch_jobs:view:*
 * permission check, it validates the body against ValidateRuntimeBody, runs the single time
 * through the batch run-time validator, and streams that one result as JSON with status 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.time.Instant;

public final class routes$handle_validate_run_time extends AFunction {
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword timestamp = RT.keyword(null, "timestamp");
    public static final Keyword runTime = RT.keyword(null, "run_time");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var validateRuntimeBody = RT.var("galvotor.pe-patching-service.schemas", "ValidateRuntimeBody");
    public static final Var validateRunTimes = RT.var("galvotor.pe-patching-service.windows", "validate-run-times");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // Valid: inside the group's maintenance windows (if it has any) and outside its blackout windows.
    public static Object invokeStatic(Object db, Object request, Object is_permitted_fn) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(is_permitted_fn, request, "patch_jobs:view:*");
        // validate throws on a body that does not match the schema, so nothing below runs for a
        // malformed request.
        Object check = ((IFn) validate.getRawRoot()).invoke(validateRuntimeBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        // Instant.parse needs an ISO-8601 instant such as "…T03:00:00Z" and throws
        // DateTimeParseException otherwise. Wrapping the time in a one-element vector reuses the
        // batch validator, and RT.first takes its only result.
        Object result = RT.first(((IFn) validateRunTimes.getRawRoot()).invoke(db,
                ((IFn) strToUuid.getRawRoot()).invoke(RT.get(check, patchGroupId)),
                RT.vector(Instant.parse((CharSequence) RT.get(check, timestamp)))));
        // run_time is removed from the result, so the response carries only the verdict fields and
        // does not echo the time.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) dissoc.getRawRoot()).invoke(result, runTime)));
    }
    public Object invoke(Object db, Object request, Object is_permitted_fn) {
        return invokeStatic(db, request, is_permitted_fn);
    }
}
