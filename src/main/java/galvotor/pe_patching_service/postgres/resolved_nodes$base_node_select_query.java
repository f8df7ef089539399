/*
 * Builds the shared HoneySQL fragment that selects node where group_id equals the given patch
 * group id, with no FROM clause.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$base_node_select_query extends AFunction {
    public static final Var where = RT.var("honey.sql.helpers", "where");
    public static final Var select = RT.var("honey.sql.helpers", "select");
    public static final Keyword node = RT.keyword(null, "node");
    public static final Keyword eq = RT.keyword(null, "=");
    public static final Keyword groupId = RT.keyword(null, "group_id");

    public static Object invokeStatic(Object patch_group_id) {
        // Without a table, the result cannot run on its own until select-patch-group-nodes-query
        // or select-patch-group-resolved-nodes-query adds one.
        return ((IFn) where.getRawRoot()).invoke(((IFn) select.getRawRoot()).invoke(node),
                RT.vector(eq, groupId, patch_group_id));
    }

    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
