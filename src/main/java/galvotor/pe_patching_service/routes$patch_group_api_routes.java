/*
 * Builds the compojure handler for the patch group endpoints and holds fn__38656, the adapter that
 * every api-routes builder here uses for routes with a path parameter. The list route gets its
 * handler through partial with options bound. The two :id routes wrap their handlers in fn__38656,
 * which stores options, the handler, a param key and an optional extra key. At request time it
 * reads those keys from the request's :params before calling the handler.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$patch_group_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var handleListPatchGroups = RT.var("galvotor.pe-patching-service.routes", "handle-list-patch-groups");
    public static final Var handleGetPatchGroup = RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-group");
    public static final Var handleGetResolvedNodes = RT.var("galvotor.pe-patching-service.routes", "handle-get-resolved-nodes");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // Both :id routes use the same param keyword, so /v1/patch-groups/:id and
        // /v1/patch-groups/:id/nodes hand the same id to different handlers. Each handler var is
        // dereferenced now, so redefining it later does not change the built routes.
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/patch-groups"), ((IFn) partial.getRawRoot()).invoke(handleListPatchGroups.getRawRoot(), options)),
                route.invoke(get, compile.invoke("/v1/patch-groups/:id"), new fn__38656(options, handleGetPatchGroup.getRawRoot(), id, null)),
                route.invoke(get, compile.invoke("/v1/patch-groups/:id/nodes"), new fn__38656(options, handleGetResolvedNodes.getRawRoot(), id, null)));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }

    // (fn [request] (handle options request (get-in request [:params param]) [(get-in request [:params extra])])):
    // the routes of the api-routes functions that take a path parameter (and, for operations, last_step_index)
    public static final class fn__38656 extends AFunction {
        public static final Keyword params = RT.keyword(null, "params");
        /**
         * Fixed at construction. extra is null for every caller shown except the operations :id
         * route, which passes a string key.
         */
        final Object options, handle, param, extra;

        public fn__38656(Object options, Object handle, Object param, Object extra) {
            this.options = options;
            this.handle = handle;
            this.param = param;
            this.extra = extra;
        }

        public Object invoke(Object request) {
            Object values = RT.get(request, params);
            // The null test on extra picks the arity: null calls (handle options request id),
            // otherwise (handle options request id extra-value). A missing param arrives as null
            // rather than failing, so each handler must accept null.
            return extra == null ? ((IFn) handle).invoke(options, request, RT.get(values, param))
                    : ((IFn) handle).invoke(options, request, RT.get(values, param), RT.get(values, extra));
        }
    }
}
