/*
 * Defines wait-for-job-info, which fetches an orchestrator job's info from its URL. It wraps the
 * fetch in a zero-argument function and hands that function, with the retries map, to
 * with-connectivity-retries. When and how often the fetch runs is up to that function. Its return
 * value becomes the job info that monitor-job! passes on to loop-over-events.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$wait_for_job_info extends AFunction {
    public static final Var withConnectivityRetries = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");

    /**
     * Each invoke makes a fresh GET of the captured URL with the captured client and parses the
     * streamed body, so repeated calls fetch again rather than reuse a response.
     */
    public static final class fn__36866 extends AFunction {
        public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
        public static final Var get = RT.var("galvotor.http.client.sync", "get");
        public static final Keyword as = RT.keyword(null, "as");
        public static final Keyword stream = RT.keyword(null, "stream");
        public static final Keyword body = RT.keyword(null, "body");
        /**
         * Both captured values are set once at construction and stay fixed for the life of this
         * function object.
         */
        final Object authenticated_http_client;
        final Object orch_job_url;

        public fn__36866(Object authenticated_http_client, Object orch_job_url) {
            this.authenticated_http_client = authenticated_http_client;
            this.orch_job_url = orch_job_url;
        }

        public Object invoke() {
            return ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(((IFn) get.getRawRoot()).invoke(authenticated_http_client,
                    orch_job_url, RT.mapUniqueKeys(as, stream)), body), Boolean.TRUE);
        }
    }

    public static Object invokeStatic(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return ((IFn) withConnectivityRetries.getRawRoot()).invoke(retries,
                new fn__36866(authenticated_http_client, orch_job_url));
    }

    public Object invoke(Object authenticated_http_client, Object orch_job_url, Object retries) {
        return invokeStatic(authenticated_http_client, orch_job_url, retries);
    }
}
