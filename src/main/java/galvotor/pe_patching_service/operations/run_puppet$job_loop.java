/*
 * Defines job-loop, which reads a job URL with a GET and parses the streamed body. It tests the
 * body's :state with is-done-state? and sleeps a fixed time between reads.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class run_puppet$job_loop extends AFunction {
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Var isDoneState = RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-done-state?");
    public static final Keyword state = RT.keyword(null, "state");

    // Polls the job until it is done (returns it) or max-iterations polls have passed (nil).
    public static Object invokeStatic(Object http_certified_async_client, Object job_url, Object max_iterations,
                                      Object iteration_sleep_time_ms) {
        // Example: max_iterations 3 with a 500 ms sleep gives at most three GETs and two sleeps,
        // about one second of waiting. A value of 0 or less still polls once.
        for (long iteration = 1; ; iteration++) {
            Object job = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(((IFn) get.getRawRoot()).invoke(
                    http_certified_async_client, job_url, RT.mapUniqueKeys(as, stream)), body), Boolean.TRUE);
            // The done check runs before the limit check, so a job that finishes on the last
            // allowed poll is still returned.
            if (RT.booleanCast(((IFn) isDoneState.getRawRoot()).invoke(RT.get(job, state)))) return job;
            if (iteration >= RT.longCast(max_iterations)) return null;
            try {
                // An interrupt during the sleep is rethrown unchecked and ends polling.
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
