/*
 * Builds the API's Ring handler. Each route group is built from the same options and combined with
 * compojure routes. The whole set is mounted under the configured api-prefix, wrapped in the
 * error-handling middleware, then in query-parameter parsing, and finally in the entitlement check
 * with the license server option.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.regex.Pattern;

public final class routes$api_routes extends AFunction {
    public static final Keyword apiPrefix = RT.keyword(null, "api-prefix");
    public static final Keyword licenseServer = RT.keyword(null, "license-server");
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeContext = RT.var("compojure.core", "make-context");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    /**
     * The regex matches an empty remainder or one starting with "/", so the context matches the
     * prefix exactly or the prefix followed by a path.
     */
    public static final Object pathInfo = RT.map(RT.keyword(null, "__path-info"), Pattern.compile("|/.*"));
    public static final Var constantly = RT.var("clojure.core", "constantly");
    public static final Var wrapParams = RT.var("ring.middleware.params", "wrap-params");
    public static final Var wrapEntitlementCheck = RT.var("galvotor.pe-patching-service.routes", "wrap-entitlement-check");
    /**
     * compojure routes tries handlers in this order and returns the first non-nil response, so the
     * order settles overlapping paths.
     */
    public static final Var[] apiRoutes = {
            RT.var("galvotor.pe-patching-service.routes", "patch-group-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "patch-job-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "maint-window-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "blackout-window-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "operations-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "node-api-routes"),
            RT.var("galvotor.pe-patching-service.routes", "command-api-routes")};
    // innermost first
    public static final Var[] errorMiddleware = {
            RT.var("galvotor.pe-patching-service.routes", "wrap-puppetdb-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-classifier-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-invalid-window-name-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-invalid-window-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-handle-permissions-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-resource-not-found-error"),
            RT.var("galvotor.pe-patching-service.routes", "wrap-schema-validate-exception-handler")};

    // (context api-prefix [] ...the api routes...) behind the error middleware, query parameters parsed,
    // and the whole behind the entitlement check.
    public static Object invokeStatic(Object options) {
        Object[] handlers = new Object[apiRoutes.length];
        for (int i = 0; i < apiRoutes.length; i++) {
            // Every route builder receives the same options map.
            handlers[i] = ((IFn) apiRoutes[i].getRawRoot()).invoke(options);
        }
        // applyTo spreads the handlers as separate arguments, as routes takes them.
        Object api = ((IFn) routes.getRawRoot()).applyTo(RT.seq(handlers));
        // Example: a prefix "/api" compiles to "/api:__path-info" and matches both "/api" and
        // "/api/groups". The prefix is concatenated as a Java string, so it must be present.
        // make-context expects a function from request to handler, and constantly supplies the
        // prebuilt api handler.
        Object handler = ((IFn) makeContext.getRawRoot()).invoke(
                ((IFn) routeCompile.getRawRoot()).invoke(RT.get(options, apiPrefix) + ":__path-info", pathInfo),
                ((IFn) constantly.getRawRoot()).invoke(api));
        for (Var middleware : errorMiddleware) {
            // Each wrap becomes the new outer layer, so an exception from the routes reaches the
            // earlier wrappers first.
            handler = ((IFn) middleware.getRawRoot()).invoke(handler);
        }
        // wrap-params sits inside the entitlement check, so the entitlement check runs before
        // query parameters are parsed.
        return ((IFn) wrapEntitlementCheck.getRawRoot()).invoke(RT.get(options, licenseServer),
                ((IFn) wrapParams.getRawRoot()).invoke(handler));
    }
    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
