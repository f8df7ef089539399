/*
 * Wraps a run-type string as a PostgreSQL job_run_type enum value, so JDBC sends it with that
 * type.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class patch_jobs$str__GT_job_run_type extends AFunction {
    public static Object invokeStatic(Object run_type) {
        return patch_jobs$str__GT_job_state.enumValue("job_run_type", run_type);
    }

    public Object invoke(Object run_type) {
        return invokeStatic(run_type);
    }
}
