/*
 * Serves a paged listing of patch groups. After the patch_groups:view check, it reads updates_only
 * and the paging values from the query params. It fetches one page of groups converted by
 * patch-group->response and counts the groups under the same flag. The page goes out as items, and
 * the paging values plus that count go out as pagination.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_list_patch_groups extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword queryParams = RT.keyword(null, "query-params");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword pagination = RT.keyword(null, "pagination");
    public static final Keyword total = RT.keyword(null, "total");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseBoolean = RT.var("galvotor.pe-patching-service.utils", "safe-parse-boolean");
    public static final Var queryParamsToPagination = RT.var("galvotor.pe-patching-service.patch-groups", "query-params->pagination");
    public static final Var getPatchGroupsPaginated = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-groups-paginated");
    public static final Var countPatchGroups = RT.var("galvotor.pe-patching-service.patch-groups", "count-patch-groups");
    public static final Var patchGroupToResponse = RT.var("galvotor.pe-patching-service.routes", "patch-group->response");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // updates_only=true lists only the groups with package updates
    public static Object invokeStatic(Object options, Object request) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:view:*");
        Object params = RT.get(request, queryParams);
        // The flag is read under the string key updates_only and passed to both the page query and
        // the count, so total and items agree; for example, updates_only=true narrows both.
        Object updatesOnly = ((IFn) safeParseBoolean.getRawRoot()).invoke(RT.get(params, "updates_only"));
        Object page = ((IFn) queryParamsToPagination.getRawRoot()).invoke(params);
        Object groups = ((IFn) getPatchGroupsPaginated.getRawRoot()).invoke(database, page, patchGroupToResponse.getRawRoot(),
                updatesOnly);
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(items, groups, pagination,
                        RT.assoc(page, total, ((IFn) countPatchGroups.getRawRoot()).invoke(database, updatesOnly)))));
    }
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
