/*
 * Returns one page of the node names that belong to a patch group, either pinned or resolved. It
 * passes a :node select to select-current-and-pinned-nodes-query to get the union, sorts by node,
 * applies the limit and offset from the pagination map, then formats the query with HoneySQL and
 * runs it through clojure.java.jdbc.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_current_and_pinned_nodes extends AFunction {
    public static final Keyword limitKw = RT.keyword(null, "limit");
    public static final Keyword offsetKw = RT.keyword(null, "offset");
    public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var offsetFn = RT.var("honey.sql.helpers", "offset");
    public static final Var limitFn = RT.var("honey.sql.helpers", "limit");
    public static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
    public static final Var selectCurrentAndPinnedNodesQuery = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-current-and-pinned-nodes-query");
    public static final Var select = RT.var("honey.sql.helpers", "select");
    public static final Keyword node = RT.keyword(null, "node");
    /**
     * Only :row-fn is set, so the result is a sequence of node names in query order, not a set.
     */
    public static final IPersistentMap queryOptions = RT.map(RT.keyword(null, "row-fn"), node);

    public static Object invokeStatic(Object db, Object patch_group_id, Object pagination) {
        Object limit = RT.get(pagination, limitKw);
        Object offset = RT.get(pagination, offsetKw);
        Object query = ((IFn) selectCurrentAndPinnedNodesQuery.getRawRoot()).invoke(((IFn) select.getRawRoot()).invoke(node), patch_group_id);
        // Ordering by node before LIMIT and OFFSET keeps pages stable between calls. For example,
        // limit 10 with offset 20 returns the 21st to 30th names in sorted order. A missing key
        // passes nil to the helper.
        query = ((IFn) offsetFn.getRawRoot()).invoke(((IFn) limitFn.getRawRoot()).invoke(
                ((IFn) orderBy.getRawRoot()).invoke(query, node), limit), offset);
        return ((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(query), queryOptions);
    }

    public Object invoke(Object db, Object patch_group_id, Object pagination) {
        return invokeStatic(db, patch_group_id, pagination);
    }
}
