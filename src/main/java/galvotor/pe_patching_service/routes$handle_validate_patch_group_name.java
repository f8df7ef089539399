/*
 * Request handler that checks a proposed patch group name. After the patch_groups:view:*
 * permission check, it parses the body, validates it against an inline schema requiring a
 * non-empty name, and streams the verdict of validate-patch-group-name as JSON.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_validate_patch_group_name extends AFunction {
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var nonEmptyString = RT.var("galvotor.pe-patching-service.schemas", "NonEmptyString");
    public static final Var validatePatchGroupName = RT.var("galvotor.pe-patching-service.patch-groups", "validate-patch-group-name");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // The body is {"name": ...}; a missing or empty name is a malformed request, not an invalid name.
    public static Object invokeStatic(Object db, Object request, Object is_permitted_fn) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(is_permitted_fn, request, "patch_groups:view:*");
        // The inline schema is {:name NonEmptyString}. schema.core map schemas also reject keys
        // they do not list, so a body with extra fields fails validation here.
        Object proposal = ((IFn) validate.getRawRoot()).invoke(RT.mapUniqueKeys(name, nonEmptyString.getRawRoot()),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        // The status is always 200 on this path. Whether the name is acceptable is carried in the
        // streamed body.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) validatePatchGroupName.getRawRoot()).invoke(db, RT.get(proposal, name))));
    }
    public Object invoke(Object db, Object request, Object is_permitted_fn) {
        return invokeStatic(db, request, is_permitted_fn);
    }
}
