/*
 * Service definition that the framework reads through service_map. service_map returns the
 * protocol var's value, one service function for each of the three getters, and init, start and
 * stop functions that each capture the dependency graph. The static helpers dependency, config and
 * setting are shared by those lifecycle classes. Metadata is the only state an instance holds, and
 * withMeta answers with a new instance.
 */
package galvotor.pe_patching_service;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.trapperkeeper.services.ServiceDefinition;

// (defservice pe-patching-service PatchingService [ConfigService WebserverService SchedulerService StatusService
//   MetricsService RbacConsumerService ActivityReportingService] (init ..) (start ..) (stop ..) (get-datasource ..) ..)
public final class service$reify__38530 implements ServiceDefinition, IObj {
    public static final Var patchingService = RT.var("galvotor.pe-patching-service.service", "PatchingService");
    public static final Keyword getDatasource = RT.keyword(null, "get-datasource");
    public static final Keyword getPatchJobScheduler = RT.keyword(null, "get-patch-job-scheduler");
    public static final Keyword getLicenseServer = RT.keyword(null, "get-license-server");
    public static final Keyword datasource = RT.keyword(null, "datasource");
    public static final Keyword patchJobScheduler = RT.keyword(null, "patch-job-scheduler");
    public static final Keyword licenseServer = RT.keyword(null, "license-server");
    /**
     * Keys read from the lifecycle context and its options map by the start function.
     */
    public static final Keyword options = RT.keyword(null, "options");
    public static final Keyword db = RT.keyword(null, "db");
    final IPersistentMap __meta;

    public service$reify__38530(IPersistentMap meta) {
        this.__meta = meta;
    }

    // The function fn of the dependency service in graph.
    public static IFn dependency(Object graph, String service, String fn) {
        // A missing service or function name makes RT.get return nil, so the result is null and
        // invoking it throws NullPointerException.
        return (IFn) RT.get(RT.get(graph, RT.keyword(null, service)), RT.keyword(null, fn));
    }

    // The service's settings: the :pe-patching-service section.
    public static Object config(Object graph) {
        // The path is a one-element vector, so this returns the whole :pe-patching-service
        // section.
        return dependency(graph, "ConfigService", "get-in-config").invoke(RT.vector(RT.keyword(null, "pe-patching-service")));
    }

    // The setting named name, or the value of this namespace's default-<name>.
    public static Object setting(Object config, String name) {
        // The var is looked up by name on every call. The default is used only when the key is
        // absent, not when it is stored with a nil value. For example, setting(config, "x") gives
        // config's :x, or else the root of default-x.
        return RT.get(config, RT.keyword(null, name), RT.var("galvotor.pe-patching-service.service", "default-" + name).getRawRoot());
    }

    @Override
    public Object service_map(Object graph) {
        // A fresh map and fresh function objects are built on every call.
        return RT.mapUniqueKeys(RT.keyword(null, "service-protocol"), patchingService.getRawRoot(),
                RT.keyword(null, "service-fns"), RT.mapUniqueKeys(getDatasource, new service$reify__38530$fn__38531(datasource),
                        getPatchJobScheduler, new service$reify__38530$fn__38531(patchJobScheduler),
                        getLicenseServer, new service$reify__38530$fn__38531(licenseServer)),
                RT.keyword(null, "init"), new service$reify__38530$fn__38532(graph),
                RT.keyword(null, "start"), new service$reify__38530$fn__38536(graph),
                RT.keyword(null, "stop"), new service$reify__38530$fn__38539(graph));
    }

    @Override
    public IPersistentMap meta() {
        return __meta;
    }

    @Override
    public IObj withMeta(IPersistentMap meta) {
        // Only the metadata changes, because service_map rebuilds everything else from the graph.
        return new service$reify__38530(meta);
    }
}
