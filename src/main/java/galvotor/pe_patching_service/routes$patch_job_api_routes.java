/*
 * Builds the compojure handler for the patch job endpoints, GET /v1/patch-jobs and GET
 * /v1/patch-jobs/:id, in the same shape as the other api-routes builders here.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$patch_job_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var handleListPatchJobs = RT.var("galvotor.pe-patching-service.routes", "handle-list-patch-jobs");
    public static final Var handleGetPatchJob = RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-job");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // The list handler is handle-list-patch-jobs partially applied to options, so it is called
        // as (handler options request). The :id route uses the shared adapter, which calls
        // handle-get-patch-job with options, request and the :id param.
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/patch-jobs"), ((IFn) partial.getRawRoot()).invoke(handleListPatchJobs.getRawRoot(), options)),
                route.invoke(get, compile.invoke("/v1/patch-jobs/:id"), new routes$patch_group_api_routes.fn__38656(options, handleGetPatchJob.getRawRoot(), id, null)));
    }

    public Object invoke(Object options) {
        return invokeStatic(options);
    }
}
