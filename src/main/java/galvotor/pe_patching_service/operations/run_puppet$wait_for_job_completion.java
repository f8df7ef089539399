/*
 * Waits for an orchestrator job and returns the result items of its nodes. job-loop polls the job.
 * If it yields a job, the URL found under the job's :nodes :id is fetched as a stream and parsed,
 * and the listing's :items are returned. When job-loop yields nil, no node request is made and nil
 * is returned.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class run_puppet$wait_for_job_completion extends AFunction {
    public static final Var jobLoop = RT.var("galvotor.pe-patching-service.operations.run-puppet", "job-loop");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword items = RT.keyword(null, "items");

    public static Object invokeStatic(Object job_url, Object http_certified_async_client, Object iteration_sleep_time_ms,
                                      Object max_iterations) {
        // job-loop takes the maximum iteration count before the sleep time, the reverse of this
        // function's own parameter order, so the two arguments are swapped here on purpose.
        Object job = ((IFn) jobLoop.getRawRoot()).invoke(http_certified_async_client, job_url, max_iterations,
                iteration_sleep_time_ms);
        // A nil job is the only case that skips the node request; callers read nil as the job not
        // finishing.
        if (job == null) return null;
        Object nodes = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(((IFn) get.getRawRoot()).invoke(
                http_certified_async_client, RT.get(RT.get(job, nodesKw), id), RT.mapUniqueKeys(as, stream)),
                body), Boolean.TRUE);
        return RT.get(nodes, items);
    }

    public Object invoke(Object job_url, Object http_certified_async_client, Object iteration_sleep_time_ms,
                         Object max_iterations) {
        return invokeStatic(job_url, http_certified_async_client, iteration_sleep_time_ms, max_iterations);
    }
}
