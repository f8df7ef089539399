/*
 * Builds the compojure handler for the single per-node endpoint, GET
 * /v1/nodes/:node/patch-summary, wrapped in compojure.core/routes like the other route groups.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$node_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Keyword node = RT.keyword(null, "node");
    public static final Var handleGetPatchSummary = RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-summary");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // The shared adapter reads the :node entry of the request's :params and calls
        // handle-get-patch-summary with options, request and that node; the handler's root value
        // is taken here, at build time.
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/nodes/:node/patch-summary"), new routes$patch_group_api_routes.fn__38656(options, handleGetPatchSummary.getRawRoot(), node, null)));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
