/*
 * Builds the compojure handler for the operations endpoints. GET /v1/operations calls
 * handle-list-operations with options bound by partial, and GET /v1/operations/:id goes through
 * the shared adapter.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$operations_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var handleListOperations = RT.var("galvotor.pe-patching-service.routes", "handle-list-operations");
    public static final Var handleGetOperation = RT.var("galvotor.pe-patching-service.routes", "handle-get-operation");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // Only this :id route passes an extra key, the string "last_step_index". The adapter then
        // calls handle-get-operation with four arguments: options, request, the :id value, and the
        // value under that string key in :params, which is null when absent.
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/operations"), ((IFn) partial.getRawRoot()).invoke(handleListOperations.getRawRoot(), options)),
                route.invoke(get, compile.invoke("/v1/operations/:id"), new routes$patch_group_api_routes.fn__38656(options, handleGetOperation.getRawRoot(), id, "last_step_index")));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
