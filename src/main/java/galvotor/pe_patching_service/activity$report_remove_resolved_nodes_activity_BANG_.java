/*
 * Reports that nodes were removed from the resolved nodes, sending one activity with one object
 * per node.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class activity$report_remove_resolved_nodes_activity_BANG_ extends AFunction {
    public static Object invokeStatic(Object report_activity_fn, Object user, Object nodes) {
        // The same nodes sequence is passed as both ids and names, so each node value fills both
        // slots. The message counts the nodes, so three nodes give Removed 3 node(s).
        return activity$report_maintenance_window_creation_BANG_.report(report_activity_fn, user, nodes, nodes, "node",
                "remove", "remove_resolved_nodes", "Removed " + RT.count(nodes) + " node(s) from the resolved nodes");
    }

    public Object invoke(Object report_activity_fn, Object user, Object nodes) {
        return invokeStatic(report_activity_fn, user, nodes);
    }
}
