package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class routes$node_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword get = RT.keyword(null, "get");
    public static final Var handler0 = RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-summary");

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        return ((IFn) routes.getRawRoot()).invoke(
                route.invoke(get, compile.invoke("/v1/nodes/:node/patch-summary"), new fn__38670(options, handler0.getRawRoot())));
    }

    @Override
    public Object invoke(Object options) {
        return invokeStatic(options);
    }

    // (fn [handle] (fn [request] (handle options request (get-in request [:params :node]))))
    public static final class fn__38670 extends AFunction {
        public static final Keyword paramsKey = RT.keyword(null, "params");
        public static final Keyword node = RT.keyword(null, "node");
        final Object options;
        final Object handle;

        public fn__38670(Object options, Object handle) {
            this.options = options;
            this.handle = handle;
        }

        @Override
        public Object invoke(Object request) {
            Object params = RT.get(request, paramsKey);
            return ((IFn) handle).invoke(options, request, RT.get(params, node));
        }
    }
}
