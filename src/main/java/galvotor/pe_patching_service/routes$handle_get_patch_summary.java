/*
 * Serves the patch summary for a node. After the patch_groups:view check it fetches the patch
 * group details with package counts for that node, drops nil fields and streams the result as JSON
 * with status 200. No not-found check is made here.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_get_patch_summary extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var getDetails = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-details-with-package-counts");
    public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object options, Object request, Object node) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:view:*");
        // Here the node comes first and the database second, unlike the lookups in the other
        // handlers.
        Object details = ((IFn) getDetails.getRawRoot()).invoke(node, RT.get(options, db));
        // remove-nil-fields runs before serialization, so entries with nil values are absent from
        // the JSON.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) removeNilFields.getRawRoot()).invoke(details)));
    }
    public Object invoke(Object options, Object request, Object node) {
        return invokeStatic(options, request, node);
    }
}
