package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$coerce_query_params extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "order_by");
    public static final Var const__1 = RT.var("clojure.core", "keyword");
    public static final Keyword const__2 = RT.keyword(null, "order");
    public static final Keyword const__3 = RT.keyword(null, "limit");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-int");
    public static final Keyword const__5 = RT.keyword(null, "offset");
    public static final Keyword const__6 = RT.keyword(null, "type");

    public static Object invokeStatic(Object params) {
        IFn keyword = (IFn) const__1.getRawRoot();
        IFn parseInt = (IFn) const__4.getRawRoot();
        return RT.mapUniqueKeys(const__0, keyword.invoke(RT.get(params, "order_by")),
                const__2, keyword.invoke(RT.get(params, "order")),
                const__3, parseInt.invoke(RT.get(params, "limit")),
                const__5, parseInt.invoke(RT.get(params, "offset")),
                const__6, RT.get(params, "type"));
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
