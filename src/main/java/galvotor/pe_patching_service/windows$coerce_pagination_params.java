/*
 * Turns string pagination query parameters into the keyword and long values used by queries.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class windows$coerce_pagination_params extends AFunction {
    public static final Keyword orderBy = RT.keyword(null, "order_by");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");

    // {"order_by" "name" "order" "asc" "limit" "10" "offset" "0"} -> {:order_by :name :order :asc :limit 10 :offset 0}
    public static Object invokeStatic(Object params) {
        // Keys are looked up as strings, not keywords. A missing or non-numeric limit or offset
        // makes Long.parseLong throw NumberFormatException, so all four parameters must already be
        // present.
        return RT.mapUniqueKeys(orderBy, Keyword.intern((String) RT.get(params, "order_by")),
                order, Keyword.intern((String) RT.get(params, "order")),
                limit, Long.parseLong((String) RT.get(params, "limit")),
                offset, Long.parseLong((String) RT.get(params, "offset")));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
