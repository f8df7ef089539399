/*
 * Looks up, in one query, a node's patch group id and name, the names of that group's maintenance
 * and blackout windows, and the node's package and security package update counts. The arguments
 * come in the order node, then db.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$get_patch_group_details_with_package_counts extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var pgarrayToCollection = RT.var("galvotor.pe-patching-service.utils", "pgarray->collection");
    public static final Keyword maintenanceWindowsKw = RT.keyword(null, "maintenance_windows");
    public static final Keyword blackoutWindowsKw = RT.keyword(null, "blackout_windows");
    // The node's group is the one it is pinned to or resolved into.
    public static final String sql = "SELECT pg.id AS patch_group_id, pg.name AS patch_group_name,"
            + " ARRAY(SELECT w.name FROM patch_groups_maint_windows j JOIN maintenance_windows w ON w.id = j.window_id"
            + " WHERE j.group_id = pg.id ORDER BY w.name) AS maintenance_windows,"
            + " ARRAY(SELECT w.name FROM patch_groups_blackout_windows j JOIN blackout_windows w ON w.id = j.window_id"
            + " WHERE j.group_id = pg.id ORDER BY w.name) AS blackout_windows,"
            + " (SELECT count(*) FROM node_package_updates WHERE node = n.node) AS package_count,"
            + " (SELECT count(*) FROM node_security_package_updates WHERE node = n.node) AS security_package_count"
            + " FROM (SELECT CAST(? AS text) AS node) n LEFT JOIN patch_groups pg ON pg.id IN"
            + " (SELECT group_id FROM patch_group_nodes WHERE node = n.node"
            + " UNION SELECT group_id FROM patch_group_resolved_nodes WHERE node = n.node) LIMIT 1";

    public static Object invokeStatic(Object node, Object db) {
        // n is a one-row table built from the node. The LEFT JOIN keeps that row even when the
        // node is in no group, which gives null group fields and empty window arrays, while the
        // counts are still taken for the node. When pins or resolution put the node in several
        // groups, LIMIT 1 keeps one of them.
        Object details = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, node)));
        IFn collection = (IFn) pgarrayToCollection.getRawRoot();
        // Both window columns come back as database arrays. pgarray->collection turns each one
        // into a collection, which is then stored back under the same key.
        return RT.assoc(RT.assoc(details, maintenanceWindowsKw, collection.invoke(RT.get(details, maintenanceWindowsKw))),
                blackoutWindowsKw, collection.invoke(RT.get(details, blackoutWindowsKw)));
    }

    public Object invoke(Object node, Object db) {
        return invokeStatic(node, db);
    }
}
