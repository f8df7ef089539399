/*
 * Builds the service's runtime state from config and the dependency graph: two HTTP clients with
 * the same options, a pooled database, an RBAC service token, a licence cache refreshed on the
 * scheduler, and a patch job scheduler. The built values are merged over config into
 * serviceOptions, which the scheduler is constructed with and then initialised. The returned
 * context holds those options with the scheduler added, the datasource, the scheduler and the
 * licence server.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// init: the HTTP clients, the database, the service token, the licence cache read periodically, the patch job scheduler,
// and the options map every part of the service is handed: the settings with what init made.
public final class service$reify__38530$fn__38532 extends AFunction {
    public static final Var createClient = RT.var("galvotor.http.client.sync", "create-client");
    public static final Var makeDb = RT.var("galvotor.pe-patching-service.service", "make-db");
    public static final Var defaultDbSpec = RT.var("galvotor.pe-patching-service.service", "default-db-spec");
    public static final Var createServiceToken = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
    public static final Var newLicenseCacheService = RT.var("galvotor.pe-patching-service.license", "->LicenseCacheService");
    public static final Var uninitializedState = RT.var("galvotor.pe-patching-service.license", "uninitialized-state");
    public static final Var periodicReadLicense = RT.var("galvotor.pe-patching-service.license", "periodic-read-license");
    public static final Var newPatchJobScheduler = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "->PatchJobScheduler");
    public static final Var initialize = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "initialize");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var atom = RT.var("clojure.core", "atom");
    public static final Keyword database = RT.keyword(null, "database");
    public static final Keyword licenseUrl = RT.keyword(null, "license-url");
    public static final Keyword rbacUrl = RT.keyword(null, "rbac-url");
    public static final Keyword unauthenticatedHttpClient = RT.keyword(null, "unauthenticated-http-client");
    public static final Keyword serviceToken = RT.keyword(null, "service-token");
    final Object graph;

    public service$reify__38530$fn__38532(Object graph) {
        this.graph = graph;
    }

    @Override
    public Object invoke(Object self, Object context) {
        Object config = service$reify__38530.config(graph);
        // The pool limits, the socket timeout and the metrics registry under the metric namespace
        // "pe-patching-service" are the same for both clients.
        Object clientOptions = RT.map(RT.keyword(null, "max-connections-per-route"), service$reify__38530.setting(config, "connections-per-route"),
                RT.keyword(null, "max-connections-total"), service$reify__38530.setting(config, "connections-total"),
                RT.keyword(null, "socket-timeout-milliseconds"), service$reify__38530.setting(config, "socket-timeout-milliseconds"),
                RT.keyword(null, "metric-registry"), service$reify__38530.dependency(graph, "MetricsService", "get-metrics-registry").invoke(),
                RT.keyword(null, "metric-namespace"), "pe-patching-service");
        Object authenticated = ((IFn) createClient.getRawRoot()).invoke(clientOptions);
        // A second client from the same options: the authenticated one goes to the database
        // callback and the licence cache, this one to the service token request, and both end up
        // in serviceOptions.
        Object unauthenticated = ((IFn) createClient.getRawRoot()).invoke(clientOptions);
        IFn report = service$reify__38530.dependency(graph, "ActivityReportingService", "report-activity!");
        Object dbSpec = RT.get(config, database, defaultDbSpec.getRawRoot());
        // migration-database defaults to the main spec, so one spec serves both roles when no
        // separate migration database is configured; the callback fn__38533 holds the
        // authenticated client, config and the activity reporter.
        Object pooled = ((IFn) makeDb.getRawRoot()).invoke(dbSpec, RT.get(config, RT.keyword(null, "migration-database"), dbSpec),
                service$reify__38530.setting(config, "db-timeout"), service$reify__38530.setting(config, "db-check-timeout"),
                RT.get(config, RT.keyword(null, "replication-mode")), new service$reify__38530$fn__38532$fn__38533(authenticated, config, report));
        Object token = ((IFn) createServiceToken.getRawRoot()).invoke(unauthenticated, RT.get(config, rbacUrl), "pe-patching-service");
        // The licence cache starts from uninitialized-state and is then refreshed by
        // periodic-read-license on the scheduler's interspaced function, with the refresh
        // frequency and retry settings from config.
        Object license = ((IFn) newLicenseCacheService.getRawRoot()).invoke(authenticated, RT.get(config, licenseUrl),
                uninitializedState.getRawRoot());
        ((IFn) periodicReadLicense.getRawRoot()).invoke(service$reify__38530.dependency(graph, "SchedulerService", "interspaced"), license,
                RT.get(config, licenseUrl), service$reify__38530.setting(config, "license-check-refresh-frequency-ms"),
                service$reify__38530.setting(config, "license-check-num-retries"),
                service$reify__38530.setting(config, "license-check-sleep-between-retries"));
        // merge puts the built values over config, so a config entry under the same key, such as
        // :db or :service-token, is replaced by the value built here.
        Object serviceOptions = ((IFn) merge.getRawRoot()).invoke(config, RT.mapUniqueKeys(service$reify__38530.db, pooled,
                RT.keyword(null, "authenticated-http-client"), authenticated, unauthenticatedHttpClient, unauthenticated,
                serviceToken, token, service$reify__38530.licenseServer, license, RT.keyword(null, "report-activity!"), report,
                RT.keyword(null, "is-permitted?"), service$reify__38530.dependency(graph, "RbacConsumerService", "is-permitted?"),
                RT.keyword(null, "get-subject"), service$reify__38530.dependency(graph, "RbacConsumerService", "subject")));
        // The scheduler receives serviceOptions, fn__38535 around the scheduler's after, the
        // stop-job function and a fresh atom holding an empty map, and initialize runs on it
        // before the context is returned.
        Object scheduler = ((IFn) newPatchJobScheduler.getRawRoot()).invoke(serviceOptions,
                new service$reify__38530$fn__38535(service$reify__38530.dependency(graph, "SchedulerService", "after")),
                service$reify__38530.dependency(graph, "SchedulerService", "stop-job"), ((IFn) atom.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
        ((IFn) initialize.getRawRoot()).invoke(scheduler);
        // The scheduler is added to the stored options here because it was built from
        // serviceOptions before it existed; the datasource is read from the pooled database's
        // datasource entry.
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(context,
                service$reify__38530.options, RT.assoc(serviceOptions, service$reify__38530.patchJobScheduler, scheduler)),
                service$reify__38530.datasource, RT.get(pooled, service$reify__38530.datasource)),
                service$reify__38530.patchJobScheduler, scheduler), service$reify__38530.licenseServer, license);
    }
}
