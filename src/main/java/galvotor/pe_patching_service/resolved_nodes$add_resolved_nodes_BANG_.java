/*
 * Inserts one patch_group_resolved_nodes row per given node, each paired with the single group id
 * through unnest(?) of a String array. An empty collection unnests to no rows, and every element
 * must be a string.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$add_resolved_nodes_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object node_list, Object patch_group_id) {
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("INSERT INTO patch_group_resolved_nodes (node, group_id) SELECT unnest(?), ?", RT.seqToTypedArray(String.class, RT.seq(node_list)), patch_group_id));
    }

    public Object invoke(Object db, Object node_list, Object patch_group_id) {
        return invokeStatic(db, node_list, patch_group_id);
    }
}
