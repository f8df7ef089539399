/*
 * Splits a change map into its :added-nodes and :removed-nodes and reports each non-empty side
 * through the add and remove reporters, add first. A side that is empty or absent sends nothing.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class activity$report_resolved_nodes_activity_BANG_ extends AFunction {
    public static final Keyword addedNodes = RT.keyword(null, "added-nodes");
    public static final Keyword removedNodes = RT.keyword(null, "removed-nodes");
    public static final Var reportAdd = RT.var("galvotor.pe-patching-service.activity", "report-add-resolved-nodes-activity!");
    public static final Var reportRemove = RT.var("galvotor.pe-patching-service.activity", "report-remove-resolved-nodes-activity!");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object changes) {
        Object added_nodes = RT.get(changes, addedNodes);
        Object removed_nodes = RT.get(changes, removedNodes);
        // RT.seq returns null for nil or an empty collection, so an empty added set skips the
        // call.
        if (RT.seq(added_nodes) != null) {
            ((IFn) reportAdd.getRawRoot()).invoke(report_activity_fn, user, added_nodes);
        }
        // The result is that of the remove reporter, or null when no nodes were removed, even if
        // added nodes were reported.
        return RT.seq(removed_nodes) == null ? null : ((IFn) reportRemove.getRawRoot()).invoke(report_activity_fn, user, removed_nodes);
    }

    public Object invoke(Object report_activity_fn, Object user, Object changes) {
        return invokeStatic(report_activity_fn, user, changes);
    }
}
