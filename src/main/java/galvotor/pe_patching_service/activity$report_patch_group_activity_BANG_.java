/*
 * Reports an action on a patch group and derives the event verb from the action, so one class
 * covers any verb such as create. It builds the commit map through the shared report builder with
 * object type patch_group.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class activity$report_patch_group_activity_BANG_ extends AFunction {
    public static final Var nameFn = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object patch_group_id, Object patch_group_name, Object action) {
        // clojure.core/name turns a keyword or string action into its plain name. For example,
        // :update gives "update", which becomes both the event type and the prefix of the
        // description update_patch_group.
        Object verb = ((IFn) nameFn.getRawRoot()).invoke(action);
        return activity$report_maintenance_window_creation_BANG_.report(report_activity_fn, user, RT.list(patch_group_id),
                RT.list(patch_group_name), "patch_group", verb, verb + "_patch_group",
                "Patch group \"" + patch_group_name + "\" with id " + patch_group_id + ": " + verb);
    }

    public Object invoke(Object report_activity_fn, Object user, Object patch_group_id, Object patch_group_name, Object action) {
        return invokeStatic(report_activity_fn, user, patch_group_id, patch_group_name, action);
    }
}
