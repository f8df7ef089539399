/*
 * Builds the read-only blackout window routes, which compojure.core/routes combines and tries in
 * order. GET /v1/blackout-windows calls handle-list-blackout-windows with the options map
 * partially applied, so that handler receives (options request). GET /v1/blackout-windows/:id uses
 * a handler built by routes$patch_group_api_routes.fn__38656 from the options,
 * handle-get-blackout-window, the :id keyword and null.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$blackout_window_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var handleListBlackoutWindows = RT.var("galvotor.pe-patching-service.windows", "handle-list-blackout-windows");
    public static final Var handleGetBlackoutWindow = RT.var("galvotor.pe-patching-service.windows", "handle-get-blackout-window");

    public static Object invokeStatic(Object options) {
        // The path strings are compiled with clout's route-compile, so ":id" in the second path
        // becomes a route parameter.
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/blackout-windows"), ((IFn) partial.getRawRoot()).invoke(handleListBlackoutWindows.getRawRoot(), options)),
                route.invoke(get, compile.invoke("/v1/blackout-windows/:id"), new routes$patch_group_api_routes.fn__38656(options, handleGetBlackoutWindow.getRawRoot(), id, null)));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
