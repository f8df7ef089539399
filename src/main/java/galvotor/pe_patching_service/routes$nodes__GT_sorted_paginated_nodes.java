/*
 * Sorts nodes by their natural order and returns one page of them as a vector, using the :offset
 * and :limit of the pagination map.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$nodes__GT_sorted_paginated_nodes extends AFunction {
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var drop = RT.var("clojure.core", "drop");
    public static final Var take = RT.var("clojure.core", "take");
    public static final Var vec = RT.var("clojure.core", "vec");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");

    public static Object invokeStatic(Object nodes, Object pagination) {
        Object sorted = ((IFn) sort.getRawRoot()).invoke(nodes);
        // Drop runs before take, so offset counts from the start of the sorted nodes: c, a, d, b
        // with offset 1 and limit 2 give [b c]. Empty input gives [].
        return ((IFn) vec.getRawRoot()).invoke(((IFn) take.getRawRoot()).invoke(RT.get(pagination, limit),
                ((IFn) drop.getRawRoot()).invoke(RT.get(pagination, offset), sorted)));
    }
    public Object invoke(Object nodes, Object pagination) {
        return invokeStatic(nodes, pagination);
    }
}
