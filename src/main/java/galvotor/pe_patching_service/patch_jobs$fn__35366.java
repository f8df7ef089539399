/*
 * Builds the PostgreSQL enum value "patching" of type job_type through the shared enum helper.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class patch_jobs$fn__35366 extends AFunction {
    public static Object invokeStatic() {
        return patch_jobs$str__GT_job_state.enumValue("job_type", "patching");
    }

    public Object invoke() {
        return invokeStatic();
    }
}
