/*
 * Builds the pagination map reported with a page of resolved nodes: the request's limit and offset
 * plus the total count.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$resolved_nodes_pagination extends AFunction {
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword totalKw = RT.keyword(null, "total");

    public static Object invokeStatic(Object total, Object pagination) {
        // Keys absent from pagination become null entries rather than being left out, e.g.
        // {:offset 10} with total 42 gives {:limit nil, :offset 10, :total 42}.
        return RT.mapUniqueKeys(limit, RT.get(pagination, limit), offset, RT.get(pagination, offset), totalKw, total);
    }
    public Object invoke(Object total, Object pagination) {
        return invokeStatic(total, pagination);
    }
}
