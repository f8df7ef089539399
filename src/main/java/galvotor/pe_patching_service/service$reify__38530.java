package galvotor.pe_patching_service;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.trapperkeeper.services.ServiceDefinition;

// (defservice pe-patching-service PatchingService [[:ConfigService get-in-config] [:WebserverService add-ring-handler]
//   [:SchedulerService ...] [:StatusService register-status] [:MetricsService get-metrics-registry]
//   [:RbacConsumerService ...] [:ActivityReportingService report-activity!]] (init ..) (start ..) (stop ..) ...)
public final class service$reify__38530 implements ServiceDefinition, IObj {
    public static final Keyword serviceId = RT.keyword(null, "PatchingService");
    public static final Var patchingService = RT.var("galvotor.pe-patching-service.service", "PatchingService");
    public static final Keyword serviceProtocol = RT.keyword(null, "service-protocol");
    public static final Keyword serviceFns = RT.keyword(null, "service-fns");
    public static final Keyword getDatasource = RT.keyword(null, "get-datasource");
    public static final Keyword getPatchJobScheduler = RT.keyword(null, "get-patch-job-scheduler");
    public static final Keyword getLicenseServer = RT.keyword(null, "get-license-server");
    public static final Keyword datasource = RT.keyword(null, "datasource");
    public static final Keyword patchJobScheduler = RT.keyword(null, "patch-job-scheduler");
    public static final Keyword licenseServer = RT.keyword(null, "license-server");
    public static final Keyword init = RT.keyword(null, "init");
    public static final Keyword start = RT.keyword(null, "start");
    public static final Keyword stop = RT.keyword(null, "stop");
    public static final Keyword getInConfig = RT.keyword(null, "get-in-config");
    public static final Keyword configService = RT.keyword(null, "ConfigService");
    public static final Object serviceSection = RT.vector(RT.keyword(null, "pe-patching-service"));
    final IPersistentMap __meta;

    public service$reify__38530(IPersistentMap meta) {
        this.__meta = meta;
    }

    // The function named fn of the dependency service in graph.
    public static IFn dependency(Object graph, Keyword service, Keyword fn) {
        return (IFn) RT.get(RT.get(graph, service), fn);
    }

    // The service's settings: the :pe-patching-service section.
    public static Object config(Object graph) {
        return dependency(graph, configService, getInConfig).invoke(serviceSection);
    }

    @Override
    public Object service_def_id() {
        return serviceId;
    }

    @Override
    public Object service_map(Object graph) {
        return RT.mapUniqueKeys(serviceProtocol, patchingService.getRawRoot(),
                serviceFns, RT.mapUniqueKeys(getDatasource, new service$reify__38530$fn__38531(datasource),
                        getPatchJobScheduler, new service$reify__38530$fn__38531(patchJobScheduler),
                        getLicenseServer, new service$reify__38530$fn__38531(licenseServer)),
                init, new service$reify__38530$fn__38532(graph),
                start, new service$reify__38530$fn__38536(graph),
                stop, new service$reify__38530$fn__38539(graph));
    }

    @Override
    public IPersistentMap meta() {
        return __meta;
    }

    @Override
    public IObj withMeta(IPersistentMap meta) {
        return new service$reify__38530(meta);
    }
}
