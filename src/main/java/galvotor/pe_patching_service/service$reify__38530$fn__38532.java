package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// init: the HTTP clients, the database, the service token, the licence cache read periodically, the patch job scheduler,
// and the options map every part of the service is handed (the settings with what init made).
public final class service$reify__38530$fn__38532 extends AFunction {
    public static final Var createClient = RT.var("galvotor.http.client.sync", "create-client");
    public static final Var makeDb = RT.var("galvotor.pe-patching-service.service", "make-db");
    public static final Var createServiceToken = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
    public static final Var newLicenseCacheService = RT.var("galvotor.pe-patching-service.license", "->LicenseCacheService");
    public static final Var uninitializedState = RT.var("galvotor.pe-patching-service.license", "uninitialized-state");
    public static final Var periodicReadLicense = RT.var("galvotor.pe-patching-service.license", "periodic-read-license");
    public static final Var newPatchJobScheduler = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "->PatchJobScheduler");
    public static final Var initialize = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "initialize");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var atom = RT.var("clojure.core", "atom");
    public static final String ns = "galvotor.pe-patching-service.service";
    public static final Keyword metricsService = RT.keyword(null, "MetricsService");
    public static final Keyword schedulerService = RT.keyword(null, "SchedulerService");
    public static final Keyword rbacConsumerService = RT.keyword(null, "RbacConsumerService");
    public static final Keyword activityReportingService = RT.keyword(null, "ActivityReportingService");
    public static final Keyword getMetricsRegistry = RT.keyword(null, "get-metrics-registry");
    public static final Keyword interspaced = RT.keyword(null, "interspaced");
    public static final Keyword after = RT.keyword(null, "after");
    public static final Keyword stopJob = RT.keyword(null, "stop-job");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword getSubject = RT.keyword(null, "get-subject");
    public static final Keyword database = RT.keyword(null, "database");
    public static final Keyword migrationDatabase = RT.keyword(null, "migration-database");
    public static final Keyword dbTimeout = RT.keyword(null, "db-timeout");
    public static final Keyword dbCheckTimeout = RT.keyword(null, "db-check-timeout");
    public static final Keyword replicationMode = RT.keyword(null, "replication-mode");
    public static final Keyword connectionsPerRoute = RT.keyword(null, "connections-per-route");
    public static final Keyword connectionsTotal = RT.keyword(null, "connections-total");
    public static final Keyword socketTimeout = RT.keyword(null, "socket-timeout-milliseconds");
    public static final Keyword maxConnectionsPerRoute = RT.keyword(null, "max-connections-per-route");
    public static final Keyword maxConnectionsTotal = RT.keyword(null, "max-connections-total");
    public static final Keyword metricRegistry = RT.keyword(null, "metric-registry");
    public static final Keyword metricNamespace = RT.keyword(null, "metric-namespace");
    public static final Keyword rbacUrl = RT.keyword(null, "rbac-url");
    public static final Keyword licenseUrl = RT.keyword(null, "license-url");
    public static final Keyword refreshFrequency = RT.keyword(null, "license-check-refresh-frequency-ms");
    public static final Keyword numRetries = RT.keyword(null, "license-check-num-retries");
    public static final Keyword sleepBetweenRetries = RT.keyword(null, "license-check-sleep-between-retries");
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword unauthenticatedHttpClient = RT.keyword(null, "unauthenticated-http-client");
    public static final Keyword serviceToken = RT.keyword(null, "service-token");
    public static final Keyword options = RT.keyword(null, "options");
    final Object graph;

    public service$reify__38530$fn__38532(Object graph) {
        this.graph = graph;
    }

    // The setting named key, or the default-... var of this namespace named after it.
    public static Object setting(Object config, Keyword key) {
        return RT.get(config, key, RT.var(ns, "default-" + key.getName()).getRawRoot());
    }

    @Override
    public Object invoke(Object self, Object context) {
        Object config = service$reify__38530.config(graph);
        Object clientOptions = RT.mapUniqueKeys(maxConnectionsPerRoute, setting(config, connectionsPerRoute),
                maxConnectionsTotal, setting(config, connectionsTotal), socketTimeout, setting(config, socketTimeout),
                metricRegistry, service$reify__38530.dependency(graph, metricsService, getMetricsRegistry).invoke(),
                metricNamespace, "pe-patching-service");
        Object authenticated = ((IFn) createClient.getRawRoot()).invoke(clientOptions);
        Object unauthenticated = ((IFn) createClient.getRawRoot()).invoke(clientOptions);
        IFn report = service$reify__38530.dependency(graph, activityReportingService, reportActivity);
        Object dbSpec = RT.get(config, database, RT.var(ns, "default-db-spec").getRawRoot());
        Object pooled = ((IFn) makeDb.getRawRoot()).invoke(dbSpec, RT.get(config, migrationDatabase, dbSpec),
                setting(config, dbTimeout), setting(config, dbCheckTimeout), RT.get(config, replicationMode),
                new service$reify__38530$fn__38532$fn__38533(authenticated, config, report));
        Object token = ((IFn) createServiceToken.getRawRoot()).invoke(unauthenticated, RT.get(config, rbacUrl), "pe-patching-service");
        Object license = ((IFn) newLicenseCacheService.getRawRoot()).invoke(authenticated, RT.get(config, licenseUrl),
                uninitializedState.getRawRoot());
        ((IFn) periodicReadLicense.getRawRoot()).invoke(service$reify__38530.dependency(graph, schedulerService, interspaced),
                license, RT.get(config, licenseUrl), setting(config, refreshFrequency), setting(config, numRetries),
                setting(config, sleepBetweenRetries));
        Object serviceOptions = ((IFn) merge.getRawRoot()).invoke(config, RT.mapUniqueKeys(db, pooled,
                authenticatedHttpClient, authenticated, unauthenticatedHttpClient, unauthenticated,
                service$reify__38530.licenseServer, license, reportActivity, report,
                isPermitted, service$reify__38530.dependency(graph, rbacConsumerService, isPermitted),
                getSubject, service$reify__38530.dependency(graph, rbacConsumerService, subject),
                serviceToken, token));
        Object scheduler = ((IFn) newPatchJobScheduler.getRawRoot()).invoke(serviceOptions,
                new service$reify__38530$fn__38535(service$reify__38530.dependency(graph, schedulerService, after)),
                service$reify__38530.dependency(graph, schedulerService, stopJob),
                ((IFn) atom.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
        ((IFn) initialize.getRawRoot()).invoke(scheduler);
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(context,
                options, RT.assoc(serviceOptions, service$reify__38530.patchJobScheduler, scheduler)),
                service$reify__38530.datasource, RT.get(pooled, service$reify__38530.datasource)),
                service$reify__38530.patchJobScheduler, scheduler),
                service$reify__38530.licenseServer, license);
    }
}
