package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class run_puppet$job_loop extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var const__1 = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword const__2 = RT.keyword(null, "as");
    public static final Keyword const__3 = RT.keyword(null, "stream");
    public static final Keyword const__4 = RT.keyword(null, "body");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-done-state?");
    public static final Keyword const__6 = RT.keyword(null, "state");

    // Polls the job until it is done (returns it) or max-iterations polls have passed (nil).
    public static Object invokeStatic(Object http_certified_async_client, Object job_url, Object max_iterations,
                                      Object iteration_sleep_time_ms) {
        for (long iteration = 1; ; iteration++) {
            Object job = ((IFn) const__0.getRawRoot()).invoke(RT.get(((IFn) const__1.getRawRoot()).invoke(
                    http_certified_async_client, job_url, RT.mapUniqueKeys(const__2, const__3)), const__4), Boolean.TRUE);
            if (RT.booleanCast(((IFn) const__5.getRawRoot()).invoke(RT.get(job, const__6)))) return job;
            if (iteration >= RT.longCast(max_iterations)) return null;
            try {
                Thread.sleep(RT.longCast(iteration_sleep_time_ms));
            } catch (InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }

    public Object invoke(Object http_certified_async_client, Object job_url, Object max_iterations,
                         Object iteration_sleep_time_ms) {
        return invokeStatic(http_certified_async_client, job_url, max_iterations, iteration_sleep_time_ms);
    }
}
