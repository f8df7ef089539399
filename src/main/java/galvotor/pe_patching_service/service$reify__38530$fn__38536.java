/*
 * Start function of the service. Reading only the dependency graph and the lifecycle context, it
 * wires the service into its dependencies in a fixed order and returns the context it was given.
 * It expects the context to carry :options, and those options to carry :db and
 * :patch-job-scheduler. One interspaced wrapper is shared by every periodic registration and the
 * queued-operations loop. Node group enforcement alone is scheduled through interval-after.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// start: the API on the webserver (each request with its token's subject), the active patch jobs scheduled, the periodic
// tasks (the queued operations run among them), the status callback.
public final class service$reify__38530$fn__38536 extends AFunction {
    public static final Var apiRoutes = RT.var("galvotor.pe-patching-service.routes", "api-routes");
    public static final Var scheduleActivePatchJobs = RT.var("galvotor.pe-patching-service.service", "schedule-active-patch-jobs");
    public static final Var registerOperationsCleanup = RT.var("galvotor.pe-patching-service.service", "register-operations-cleanup");
    public static final Var registerJobCleanup = RT.var("galvotor.pe-patching-service.service", "register-job-cleanup");
    public static final Var registerNodeGroupEnforcement = RT.var("galvotor.pe-patching-service.service", "register-node-group-enforcement");
    public static final Var registerPackageUpdates = RT.var("galvotor.pe-patching-service.service", "register-package-updates");
    public static final Var registerRemovedNodesCleanup = RT.var("galvotor.pe-patching-service.service", "register-removed-nodes-cleanup");
    public static final Var createStatusCallbackFn = RT.var("galvotor.pe-patching-service.metrics", "create-status-callback-fn");
    /**
     * Dependency graph captured by service_map; every dependency function and the config are
     * looked up in it at call time.
     */
    final Object graph;

    public service$reify__38530$fn__38536(Object graph) {
        this.graph = graph;
    }

    @Override
    public Object invoke(Object self, Object context) {
        // Config is fetched again on each start through ConfigService's get-in-config.
        Object config = service$reify__38530.config(graph);
        Object options = RT.get(context, service$reify__38530.options);
        Object db = RT.get(options, service$reify__38530.db);
        // One wrapper for all interspaced jobs, so each of them is scheduled with the patching job
        // descriptor added.
        IFn interspaced = new service$reify__38530$fn__38535(service$reify__38530.dependency(graph, "SchedulerService", "interspaced"));
        // The routes are built from the options and wrapped with the RBAC subject wrapper, then
        // mounted under the :api-prefix value from the same options.
        service$reify__38530.dependency(graph, "WebserverService", "add-ring-handler").invoke(
                service$reify__38530.dependency(graph, "RbacConsumerService", "wrap-with-subject").invoke(
                        ((IFn) apiRoutes.getRawRoot()).invoke(options)), RT.get(options, RT.keyword(null, "api-prefix")));
        ((IFn) scheduleActivePatchJobs.getRawRoot()).invoke(db, RT.get(options, service$reify__38530.patchJobScheduler));
        ((IFn) registerOperationsCleanup.getRawRoot()).invoke(interspaced, db, config);
        ((IFn) registerJobCleanup.getRawRoot()).invoke(interspaced, db, config);
        ((IFn) registerNodeGroupEnforcement.getRawRoot()).invoke(new service$reify__38530$fn__38536$fn__38537(
                service$reify__38530.dependency(graph, "SchedulerService", "interval-after"), options), config);
        ((IFn) registerPackageUpdates.getRawRoot()).invoke(interspaced, db, config);
        ((IFn) registerRemovedNodesCleanup.getRawRoot()).invoke(interspaced, options, config);
        // The default applies only when the key is absent. With no setting, queued operations run
        // every 1000 ms.
        interspaced.invoke(RT.get(config, RT.keyword(null, "queued-operations-interval-ms"), 1000L),
                new service$reify__38530$fn__38536$fn__38541(options));
        // The status callback is registered under the fixed name "pe-patching-service". It is
        // built from the :http-client-metrics setting, the metrics registry and the db.
        service$reify__38530.dependency(graph, "StatusService", "register-status").invoke("pe-patching-service",
                ((IFn) createStatusCallbackFn.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "http-client-metrics")),
                        service$reify__38530.dependency(graph, "MetricsService", "get-metrics-registry").invoke(), db));
        // Nothing is added to the context, so stop sees the same map that start received.
        return context;
    }
}
