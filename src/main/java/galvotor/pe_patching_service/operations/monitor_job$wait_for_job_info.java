package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$wait_for_job_info extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");

    public static final class fn__36866 extends AFunction {
        public static final Var const__0 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
        public static final Var const__1 = RT.var("galvotor.http.client.sync", "get");
        public static final Keyword const__2 = RT.keyword(null, "as");
        public static final Keyword const__3 = RT.keyword(null, "stream");
        public static final Keyword const__4 = RT.keyword(null, "body");
        final Object authenticated_http_client;
        final Object orch_job_url;

        public fn__36866(Object authenticated_http_client, Object orch_job_url) {
            this.authenticated_http_client = authenticated_http_client;
            this.orch_job_url = orch_job_url;
        }

        public Object invoke() {
            return ((IFn) const__0.getRawRoot()).invoke(RT.get(((IFn) const__1.getRawRoot()).invoke(authenticated_http_client,
                    orch_job_url, RT.mapUniqueKeys(const__2, const__3)), const__4), Boolean.TRUE);
        }
    }

    public static Object invokeStatic(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return ((IFn) const__0.getRawRoot()).invoke(retries,
                new fn__36866(authenticated_http_client, orch_job_url));
    }

    public Object invoke(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return invokeStatic(authenticated_http_client, orch_job_url, retries);
    }
}
