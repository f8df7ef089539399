/*
 * Serves one page of a patch group's nodes. After the patch_groups:view check and the not-found
 * rule, it refreshes the group's resolved nodes using the classifier and PuppetDB endpoints. It
 * then reads the current resolved nodes back and adds the nodes listed on the group. The body
 * holds one sorted page of that combined collection as items and, as pagination, values derived
 * from the combined size and the requested page.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_get_resolved_nodes extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    /**
     * The client and endpoints are passed through to update-resolved-nodes!, which also receives
     * the activity reporter and the subject.
     */
    public static final Keyword httpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword queryParams = RT.keyword(null, "query-params");
    public static final Keyword nodeList = RT.keyword(null, "node_list");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword pagination = RT.keyword(null, "pagination");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var updateResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-resolved-nodes!");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes",
            "get-current-resolved-nodes");
    public static final Var queryParamsToPagination = RT.var("galvotor.pe-patching-service.patch-groups", "query-params->pagination");
    public static final Var into = RT.var("clojure.core", "into");
    public static final Var nodesToSortedPaginatedNodes = RT.var("galvotor.pe-patching-service.routes", "nodes->sorted-paginated-nodes");
    public static final Var resolvedNodesPagination = RT.var("galvotor.pe-patching-service.routes", "resolved-nodes-pagination");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Object notFound = RT.map(RT.keyword(null, "kind"), RT.keyword(null, "resource-not-found"));
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // The group's rule is resolved again first; the nodes are those it resolves to and those pinned to it.
    public static Object invokeStatic(Object options, Object request, Object id) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:view:*");
        Object groupId = ((IFn) safeStrToUuid.getRawRoot()).invoke(id);
        // A malformed id short-circuits to null and shares the not-found branch with an unknown
        // group.
        Object group = groupId == null ? null : ((IFn) getPatchGroup.getRawRoot()).invoke(database, groupId);
        if (group == null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("No patch group with id '" + id + "' was found", notFound);
        }
        // The paging values from the query params are used twice: to slice the nodes and to
        // describe the page.
        Object page = ((IFn) queryParamsToPagination.getRawRoot()).invoke(RT.get(request, queryParams));
        ((IFn) updateResolvedNodes.getRawRoot()).invoke(RT.get(options, reportActivity), RT.get(request, subject), database, groupId,
                RT.get(options, httpClient), RT.get(options, classifierUrl), RT.get(options, puppetdbUrl));
        // This read follows the update, so it sees the nodes that update-resolved-nodes! just
        // wrote. node_list comes from the group map fetched before the update, and into adds each
        // of its entries to the resolved collection.
        Object nodes = ((IFn) into.getRawRoot()).invoke(((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(database, groupId),
                RT.get(group, nodeList));
        // RT.count runs over the combined collection, so listed nodes count toward the total. For
        // example, when the two sources share no node, 40 resolved and 2 listed give 42.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(items, ((IFn) nodesToSortedPaginatedNodes.getRawRoot()).invoke(nodes, page),
                        pagination, ((IFn) resolvedNodesPagination.getRawRoot()).invoke(RT.count(nodes), page))));
    }
    public Object invoke(Object options, Object request, Object id) {
        return invokeStatic(options, request, id);
    }
}
