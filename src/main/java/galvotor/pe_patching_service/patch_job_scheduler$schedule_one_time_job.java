/*
 * Schedules a one-time patch job to run at its run_time. invokeStatic works out the delay from now
 * and passes it, together with a task that calls run-job-now, to after_schedule_fn. It then stores
 * the handle that call returns in the job_map atom under the job's id, so the job can be cancelled
 * later, and returns that handle too.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;

public final class patch_job_scheduler$schedule_one_time_job extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword runTimeKw = RT.keyword(null, "run_time");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var assoc = RT.var("clojure.core", "assoc");

    // the scheduled task: runs the job when its time has come
    public static final class fn__37990 extends AFunction {
        public static final Var runJobNow = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");

        /**
         * These values are captured when the task is built, so the run uses job_info as it was at
         * scheduling, including its operation_id.
         */
        final Object options;
        final Object job_info;
        final Object job_map;

        public fn__37990(Object options, Object job_info, Object job_map) {
            this.options = options;
            this.job_info = job_info;
            this.job_map = job_map;
        }

        public Object invoke() {
            return ((IFn) runJobNow.getRawRoot()).invoke(options, job_info, job_map);
        }
    }

    public static Object invokeStatic(Object options, Object after_schedule_fn, Object job_info, Object job_map) {
        // run_time must be a java.sql.Timestamp. A missing value fails on toInstant and any other
        // type fails the cast.
        Instant runTime = ((Timestamp) RT.get(job_info, runTimeKw)).toInstant();
        // A run_time already in the past gives a negative value that is clamped to 0, so the job
        // runs at once; for example, 1.5 s ago gives -1500, which is sent as 0.
        long delay = Math.max(0L, Duration.between((Instant) ((IFn) getTimeNow.getRawRoot()).invoke(), runTime).toMillis());
        Object task = ((IFn) after_schedule_fn).invoke(delay, new fn__37990(options, job_info, job_map));
        ((IFn) swap.getRawRoot()).invoke(job_map, assoc.getRawRoot(), RT.get(job_info, id), task);
        return task;
    }

    public Object invoke(Object options, Object after_schedule_fn, Object job_info, Object job_map) {
        return invokeStatic(options, after_schedule_fn, job_info, job_map);
    }
}
