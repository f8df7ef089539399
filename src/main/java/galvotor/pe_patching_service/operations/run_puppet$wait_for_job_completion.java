package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class run_puppet$wait_for_job_completion extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "job-loop");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var const__2 = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword const__3 = RT.keyword(null, "nodes");
    public static final Keyword const__4 = RT.keyword(null, "id");
    public static final Keyword const__5 = RT.keyword(null, "as");
    public static final Keyword const__6 = RT.keyword(null, "stream");
    public static final Keyword const__7 = RT.keyword(null, "body");
    public static final Keyword const__8 = RT.keyword(null, "items");

    public static Object invokeStatic(Object job_url, Object http_certified_async_client, Object iteration_sleep_time_ms,
                                      Object max_iterations) {
        Object job = ((IFn) const__0.getRawRoot()).invoke(http_certified_async_client, job_url, max_iterations,
                iteration_sleep_time_ms);
        if (job == null) return null;
        Object nodes = ((IFn) const__1.getRawRoot()).invoke(RT.get(((IFn) const__2.getRawRoot()).invoke(
                http_certified_async_client, RT.get(RT.get(job, const__3), const__4), RT.mapUniqueKeys(const__5, const__6)),
                const__7), Boolean.TRUE);
        return RT.get(nodes, const__8);
    }

    public Object invoke(Object job_url, Object http_certified_async_client, Object iteration_sleep_time_ms,
                         Object max_iterations) {
        return invokeStatic(job_url, http_certified_async_client, iteration_sleep_time_ms, max_iterations);
    }
}
