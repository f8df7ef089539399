/*
 * Serves one operation by id, with an optional last_step_index. After the operations:view check
 * the id is parsed, and an unparseable id or an unknown operation both raise a not-found error
 * quoting the id as given. A found operation is passed through last-step-index-handling together
 * with the parsed index, the configured operation-request-timeout and the database. Whatever that
 * call returns is converted by operation->response and streamed as JSON with status 200.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$handle_get_operation extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword operationRequestTimeout = RT.keyword(null, "operation-request-timeout");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var safeParseInt = RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
    public static final Var getOperation = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
    public static final Var lastStepIndexHandling = RT.var("galvotor.pe-patching-service.routes", "last-step-index-handling");
    public static final Var operationToResponse = RT.var("galvotor.pe-patching-service.routes", "operation->response");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Object notFound = RT.map(RT.keyword(null, "kind"), RT.keyword(null, "resource-not-found"));
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object options, Object request, Object id, Object last_step_index) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "operations:view:*");
        // safe-str->uuid gives null for a malformed id, which skips the database and falls into
        // the same not-found branch.
        Object operationId = ((IFn) safeStrToUuid.getRawRoot()).invoke(id);
        Object operation = operationId == null ? null : ((IFn) getOperation.getRawRoot()).invoke(database, operationId);
        if (operation == null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("No operation with id '" + id + "' was found", notFound);
        }
        // last_step_index is parsed by safe-parse-int before use. The call's result replaces
        // operation, so the response is built from it rather than from the row first read.
        operation = ((IFn) lastStepIndexHandling.getRawRoot()).invoke(operation,
                ((IFn) safeParseInt.getRawRoot()).invoke(last_step_index), RT.get(options, operationRequestTimeout), database);
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) operationToResponse.getRawRoot()).invoke(operation)));
    }
    public Object invoke(Object options, Object request, Object id, Object last_step_index) {
        return invokeStatic(options, request, id, last_step_index);
    }
}
