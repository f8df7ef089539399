/*
 * Turns string-keyed request parameters into a keyword-keyed map with keyword :order_by and :order
 * and long :limit and :offset, for example {"order_by" "name", "order" "asc", "limit" "10",
 * "offset" "0"} becomes {:order_by :name, :order :asc, :limit 10, :offset 0}.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class patch_groups$coerce_pagination_params extends AFunction {
    public static final Keyword orderByKw = RT.keyword(null, "order_by");
    public static final Keyword orderKw = RT.keyword(null, "order");
    public static final Keyword limitKw = RT.keyword(null, "limit");
    public static final Keyword offsetKw = RT.keyword(null, "offset");

    public static Object invokeStatic(Object params) {
        // A missing or non-numeric limit or offset makes Long.parseLong throw
        // NumberFormatException.
        return RT.mapUniqueKeys(orderByKw, RT.keyword(null, (String) RT.get(params, "order_by")),
                orderKw, RT.keyword(null, (String) RT.get(params, "order")),
                limitKw, Long.parseLong((String) RT.get(params, "limit")),
                offsetKw, Long.parseLong((String) RT.get(params, "offset")));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
