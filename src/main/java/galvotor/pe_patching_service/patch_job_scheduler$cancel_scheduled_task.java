/*
 * Stops and forgets one scheduled job. job_map is an atom mapping job id to task; the task found
 * is passed to stop_job_fn and then removed. The function returns the task, or nil when the id has
 * no entry, in which case nothing is called or changed.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_job_scheduler$cancel_scheduled_task extends AFunction {
    public static final Var deref = RT.var("clojure.core", "deref");
    public static final Var swap = RT.var("clojure.core", "swap!");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object job_id, Object job_map, Object stop_job_fn) {
        Object task = RT.get(((IFn) deref.getRawRoot()).invoke(job_map), job_id);
        // The entry is removed only after stop_job_fn returns, so if stopping throws, the task
        // stays in the map.
        if (task != null) {
            ((IFn) stop_job_fn).invoke(task);
            ((IFn) swap.getRawRoot()).invoke(job_map, dissoc.getRawRoot(), job_id);
        }
        return task;
    }

    public Object invoke(Object job_id, Object job_map, Object stop_job_fn) {
        return invokeStatic(job_id, job_map, stop_job_fn);
    }
}
