package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// start: the API on the webserver, the active patch jobs scheduled, the periodic tasks, the status callback.
public final class service$reify__38530$fn__38536 extends AFunction {
    public static final Var apiRoutes = RT.var("galvotor.pe-patching-service.routes", "api-routes");
    public static final Var scheduleActivePatchJobs = RT.var("galvotor.pe-patching-service.service", "schedule-active-patch-jobs");
    public static final Var registerOperationsCleanup = RT.var("galvotor.pe-patching-service.service", "register-operations-cleanup");
    public static final Var registerJobCleanup = RT.var("galvotor.pe-patching-service.service", "register-job-cleanup");
    public static final Var registerNodeGroupEnforcement = RT.var("galvotor.pe-patching-service.service",
            "register-node-group-enforcement");
    public static final Var registerPackageUpdates = RT.var("galvotor.pe-patching-service.service", "register-package-updates");
    public static final Var registerRemovedNodesCleanup = RT.var("galvotor.pe-patching-service.service",
            "register-removed-nodes-cleanup");
    public static final Var createStatusCallbackFn = RT.var("galvotor.pe-patching-service.metrics", "create-status-callback-fn");
    public static final Keyword webserverService = RT.keyword(null, "WebserverService");
    public static final Keyword addRingHandler = RT.keyword(null, "add-ring-handler");
    public static final Keyword statusService = RT.keyword(null, "StatusService");
    public static final Keyword registerStatus = RT.keyword(null, "register-status");
    public static final Keyword apiPrefix = RT.keyword(null, "api-prefix");
    public static final Keyword httpClientMetrics = RT.keyword(null, "http-client-metrics");
    public static final Keyword wrapWithSubject = RT.keyword(null, "wrap-with-subject");
    public static final Keyword queuedOperationsIntervalMs = RT.keyword(null, "queued-operations-interval-ms");
    public static final Keyword intervalAfter = RT.keyword(null, "interval-after");
    final Object graph;

    public service$reify__38530$fn__38536(Object graph) {
        this.graph = graph;
    }

    @Override
    public Object invoke(Object self, Object context) {
        Object config = service$reify__38530.config(graph);
        Object options = RT.get(context, service$reify__38530$fn__38532.options);
        Object db = RT.get(options, service$reify__38530$fn__38532.db);
        Object interspacedFn = new service$reify__38530$fn__38535(
                service$reify__38530.dependency(graph, service$reify__38530$fn__38532.schedulerService, service$reify__38530$fn__38532.interspaced));
        service$reify__38530.dependency(graph, webserverService, addRingHandler).invoke(service$reify__38530.dependency(graph,
                service$reify__38530$fn__38532.rbacConsumerService, wrapWithSubject).invoke(((IFn) apiRoutes.getRawRoot()).invoke(options)),
                RT.get(options, apiPrefix));
        ((IFn) scheduleActivePatchJobs.getRawRoot()).invoke(db, RT.get(options, service$reify__38530.patchJobScheduler));
        ((IFn) registerOperationsCleanup.getRawRoot()).invoke(interspacedFn, db, config);
        ((IFn) registerJobCleanup.getRawRoot()).invoke(interspacedFn, db, config);
        ((IFn) registerNodeGroupEnforcement.getRawRoot()).invoke(new service$reify__38530$fn__38536$fn__38537(
                service$reify__38530.dependency(graph, service$reify__38530$fn__38532.schedulerService, intervalAfter), options), config);
        ((IFn) registerPackageUpdates.getRawRoot()).invoke(interspacedFn, db, config);
        ((IFn) registerRemovedNodesCleanup.getRawRoot()).invoke(interspacedFn, options, config);
        ((IFn) interspacedFn).invoke(RT.get(config, queuedOperationsIntervalMs, 1000L), new service$reify__38530$fn__38536$fn__38541(options));
        service$reify__38530.dependency(graph, statusService, registerStatus).invoke("pe-patching-service",
                ((IFn) createStatusCallbackFn.getRawRoot()).invoke(RT.get(config, httpClientMetrics),
                        service$reify__38530.dependency(graph, service$reify__38530$fn__38532.metricsService,
                                service$reify__38530$fn__38532.getMetricsRegistry).invoke(), db));
        return context;
    }
}
