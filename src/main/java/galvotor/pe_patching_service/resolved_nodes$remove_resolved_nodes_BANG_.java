/*
 * Deletes the resolved-node rows for a list of node names in one statement.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$remove_resolved_nodes_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object node_list) {
        // The sequence becomes a String array bound to ANY(?), so each element must be a String.
        // An empty or nil list gives an empty array that matches no row. The WHERE clause has no
        // group filter, so matching rows are removed whatever patch group they belong to.
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("DELETE FROM patch_group_resolved_nodes WHERE node = ANY(?)", RT.seqToTypedArray(String.class, RT.seq(node_list))));
    }

    public Object invoke(Object db, Object node_list) {
        return invokeStatic(db, node_list);
    }
}
