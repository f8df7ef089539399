/*
 * Converts a string-keyed query parameter map into a keyword-keyed one. order_by and order become
 * keywords, limit and offset go through safe-parse-int, and type is copied as is. Lookups use
 * string keys, so a params map keyed by keywords yields nil for every field. For example,
 * {"order_by" "created_on", "limit" "10"} gives :order_by :created_on, with :limit set to
 * safe-parse-int's result for "10".
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$coerce_query_params extends AFunction {
    public static final Keyword orderBy = RT.keyword(null, "order_by");
    public static final Var keywordFn = RT.var("clojure.core", "keyword");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Var safeParseInt = RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword type = RT.keyword(null, "type");

    public static Object invokeStatic(Object params) {
        IFn keyword = (IFn) keywordFn.getRawRoot();
        IFn parseInt = (IFn) safeParseInt.getRawRoot();
        return RT.mapUniqueKeys(orderBy, keyword.invoke(RT.get(params, "order_by")),
                order, keyword.invoke(RT.get(params, "order")),
                limit, parseInt.invoke(RT.get(params, "limit")),
                offset, parseInt.invoke(RT.get(params, "offset")),
                type, RT.get(params, "type"));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
