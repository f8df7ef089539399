/*
 * Completes base-node-select-query with FROM patch_group_nodes to give the query for a patch
 * group's pinned nodes. select-current-and-pinned-nodes-query uses it as the first half of its
 * union.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_patch_group_nodes_query extends AFunction {
    public static final Var from = RT.var("honey.sql.helpers", "from");
    public static final Var baseNodeSelectQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "base-node-select-query");
    public static final Keyword patchGroupNodes = RT.keyword(null, "patch_group_nodes");

    public static Object invokeStatic(Object patch_group_id) {
        return ((IFn) from.getRawRoot()).invoke(((IFn) baseNodeSelectQuery.getRawRoot()).invoke(patch_group_id), patchGroupNodes);
    }

    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
