/*
 * Reports an action on a patch job through the shared report builder, using the job id as the
 * object's only identifier.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class activity$report_patch_job_activity_BANG_ extends AFunction {
    public static final Var nameFn = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object patch_job_id, Object action) {
        Object verb = ((IFn) nameFn.getRawRoot()).invoke(action);
        // The id's string form fills the name slot. For example, id 12 with action :cancel gives
        // name "12", description cancel_patch_job and message Patch job 12: cancel.
        return activity$report_maintenance_window_creation_BANG_.report(report_activity_fn, user, RT.list(patch_job_id),
                RT.list(String.valueOf(patch_job_id)), "patch_job", verb, verb + "_patch_job",
                "Patch job " + patch_job_id + ": " + verb);
    }

    public Object invoke(Object report_activity_fn, Object user, Object patch_job_id, Object action) {
        return invokeStatic(report_activity_fn, user, patch_job_id, action);
    }
}
