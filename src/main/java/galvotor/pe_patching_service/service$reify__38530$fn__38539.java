package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.postgresql.ds.PGPoolingDataSource;

// stop: the service's scheduled jobs and the patch job scheduler stopped, the service token revoked, the pool closed.
public final class service$reify__38530$fn__38539 extends AFunction {
    public static final Var descriptor = RT.var("galvotor.pe-patching-service.utils", "patching-scheduled-job-descriptor");
    public static final Var licenseServiceDescriptor = RT.var("galvotor.pe-patching-service.license", "license-service-descriptor");
    public static final Var shutdown = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "shutdown");
    public static final Var revokeServiceToken = RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");
    public static final Keyword stopJobs = RT.keyword(null, "stop-jobs");
    final Object graph;

    public service$reify__38530$fn__38539(Object graph) {
        this.graph = graph;
    }

    @Override
    public Object invoke(Object self, Object context) {
        Object options = RT.get(context, service$reify__38530$fn__38532.options);
        IFn stop = service$reify__38530.dependency(graph, service$reify__38530$fn__38532.schedulerService, stopJobs);
        stop.invoke(descriptor.getRawRoot());
        stop.invoke(licenseServiceDescriptor.getRawRoot());
        ((IFn) shutdown.getRawRoot()).invoke(RT.get(context, service$reify__38530.patchJobScheduler));
        ((IFn) revokeServiceToken.getRawRoot()).invoke(RT.get(options, service$reify__38530$fn__38532.unauthenticatedHttpClient),
                RT.get(options, service$reify__38530$fn__38532.rbacUrl), RT.get(options, service$reify__38530$fn__38532.serviceToken));
        ((PGPoolingDataSource) RT.get(context, service$reify__38530.datasource)).close();
        return context;
    }
}
