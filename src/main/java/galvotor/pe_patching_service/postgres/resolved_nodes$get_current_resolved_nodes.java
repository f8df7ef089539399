/*
 * Loads the set of nodes resolved into one patch group by formatting
 * select-patch-group-resolved-nodes-query with HoneySQL and running it through clojure.java.jdbc
 * query.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_current_resolved_nodes extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var selectPatchGroupResolvedNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-resolved-nodes-query");
    /**
     * Each row is reduced to its node value and the values are gathered with set, so duplicates
     * collapse and a group with no resolved nodes returns an empty set rather than nil.
     */
    public static final IPersistentMap nodeSetOptions = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "node"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

    public static Object invokeStatic(Object db, Object patch_group_id) {
        return ((IFn) query.getRawRoot()).invoke(db,
                ((IFn) format.getRawRoot()).invoke(((IFn) selectPatchGroupResolvedNodesQuery.getRawRoot()).invoke(patch_group_id)), nodeSetOptions);
    }

    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
