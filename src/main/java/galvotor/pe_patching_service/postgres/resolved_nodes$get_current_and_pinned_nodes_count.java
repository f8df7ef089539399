/*
 * Counts the nodes in a patch group's union of pinned and resolved nodes. It builds on the same
 * union as the paged listing, so the total matches the pages.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_current_and_pinned_nodes_count extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var selectCountCurrentAndPinnedNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-count-current-and-pinned-nodes-query");
    /**
     * The query yields one row with a count column: :row-fn :count extracts the number and
     * :result-set-fn first returns it alone instead of inside a one-element sequence.
     */
    public static final IPersistentMap countOptions = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "count"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "first").getRawRoot());

    public static Object invokeStatic(Object db, Object patch_group_id) {
        return ((IFn) query.getRawRoot()).invoke(db,
                ((IFn) format.getRawRoot()).invoke(((IFn) selectCountCurrentAndPinnedNodesQuery.getRawRoot()).invoke(patch_group_id)), countOptions);
    }

    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
