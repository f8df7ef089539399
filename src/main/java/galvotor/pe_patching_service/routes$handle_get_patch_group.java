/*
 * Serves one patch group by id. It checks patch_groups:view, parses the id and looks the group up,
 * then streams patch-group->response of it as JSON with status 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_get_patch_group extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var patchGroupToResponse = RT.var("galvotor.pe-patching-service.routes", "patch-group->response");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Object notFound = RT.map(RT.keyword(null, "kind"), RT.keyword(null, "resource-not-found"));
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // A malformed id names no patch group either: 404
    public static Object invokeStatic(Object options, Object request, Object id) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:view:*");
        Object groupId = ((IFn) safeStrToUuid.getRawRoot()).invoke(id);
        // The null check on groupId keeps a malformed id away from the database.
        Object group = groupId == null ? null : ((IFn) getPatchGroup.getRawRoot()).invoke(RT.get(options, db), groupId);
        if (group == null) {
            // The message quotes id as received rather than the parsed UUID; for example, it reads
            // No patch group with id 'abc' was found.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("No patch group with id '" + id + "' was found", notFound);
        }
        // Serialization is deferred: partial binds the response map as generate-stream's data
        // argument.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) patchGroupToResponse.getRawRoot()).invoke(group)));
    }
    public Object invoke(Object options, Object request, Object id) {
        return invokeStatic(options, request, id);
    }
}
