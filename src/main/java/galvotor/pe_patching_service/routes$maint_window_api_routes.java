/*
 * Builds the compojure handler for the maintenance window endpoints from the service options. Both
 * GET routes are merged with compojure.core/routes. The list path calls handle-list-maint-windows
 * with options bound by partial. The :id path goes through the shared fn__38656 adapter, which
 * reads :id from the request's :params map.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$maint_window_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var handleListMaintWindows = RT.var("galvotor.pe-patching-service.windows", "handle-list-maint-windows");
    public static final Var handleGetMaintenanceWindow = RT.var("galvotor.pe-patching-service.windows", "handle-get-maintenance-window");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // A null extra key makes the adapter call handle-get-maintenance-window with only options,
        // request and id. Each handler's var root is read once, when the routes are built.
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/maintenance-windows"), ((IFn) partial.getRawRoot()).invoke(handleListMaintWindows.getRawRoot(), options)),
                route.invoke(get, compile.invoke("/v1/maintenance-windows/:id"), new routes$patch_group_api_routes.fn__38656(options, handleGetMaintenanceWindow.getRawRoot(), id, null)));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
