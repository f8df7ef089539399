/*
 * Builds the count form of the pinned-and-resolved union query. It starts from a select of
 * count(*) aliased as count and lets select-current-and-pinned-nodes-query add the FROM subquery.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_count_current_and_pinned_nodes_query extends AFunction {
    public static final Var selectCurrentAndPinnedNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-current-and-pinned-nodes-query");
    public static final Var select = RT.var("honey.sql.helpers", "select");
    /**
     * HoneySQL renders :%count.* as COUNT(*), and the vector gives it the alias count that
     * get-current-and-pinned-nodes-count reads back.
     */
    public static final IPersistentVector countColumn = RT.vector(RT.keyword(null, "%count.*"), RT.keyword(null, "count"));

    public static Object invokeStatic(Object patch_group_id) {
        return ((IFn) selectCurrentAndPinnedNodesQuery.getRawRoot()).invoke(((IFn) select.getRawRoot()).invoke(countColumn), patch_group_id);
    }

    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
