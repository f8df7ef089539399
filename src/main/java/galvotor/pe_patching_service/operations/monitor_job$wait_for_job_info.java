package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$wait_for_job_info extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");

    public static Object invokeStatic(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return ((IFn) const__0.getRawRoot()).invoke(retries,
                new monitor_job$wait_for_job_info$fn__36866(authenticated_http_client, orch_job_url));
    }

    public Object invoke(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return invokeStatic(authenticated_http_client, orch_job_url, retries);
    }
}
