/*
 * Serves a paged listing of operations. After the operations:view check, the query params are
 * turned into options. Those options drive get-operations-paginated, with operation->response
 * supplied as the conversion. The result is streamed as JSON with status 200 and the options
 * echoed back as the pagination block.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_list_operations extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword queryParams = RT.keyword(null, "query-params");
    public static final Keyword items = RT.keyword(null, "items");
    public static final Keyword pagination = RT.keyword(null, "pagination");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var queryParamsToOptions = RT.var("galvotor.pe-patching-service.operations.utils", "query-params->options");
    public static final Var getOperationsPaginated = RT.var("galvotor.pe-patching-service.operations.utils", "get-operations-paginated");
    public static final Var operationToResponse = RT.var("galvotor.pe-patching-service.routes", "operation->response");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object options, Object request) {
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "operations:view:*");
        // queryOptions serves twice: as input to the query and as the pagination field of the
        // response.
        Object queryOptions = ((IFn) queryParamsToOptions.getRawRoot()).invoke(RT.get(request, queryParams));
        // operation->response is handed over as a value for get-operations-paginated to apply, not
        // called here.
        Object operations = ((IFn) getOperationsPaginated.getRawRoot()).invoke(RT.get(options, db), queryOptions,
                operationToResponse.getRawRoot());
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                RT.mapUniqueKeys(items, operations, pagination, queryOptions)));
    }
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
