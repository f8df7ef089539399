package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$query_params__GT_options extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.operations.utils", "pagination-defaults");
    public static final Var const__2 = RT.var("schema.core", "validate");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.utils", "QueryParams");
    public static final Var const__4 = RT.var("clojure.core", "apply");
    public static final Var const__5 = RT.var("schema.core", "enum");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations.utils", "order-by-columns");
    public static final Var const__7 = RT.var("clojure.core", "keyword");
    public static final Var const__8 = RT.var("galvotor.pe-patching-service.operations.utils", "coerce-query-params");

    public static Object invokeStatic(Object query_params) {
        IFn validate = (IFn) const__2.getRawRoot();
        Object params = ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(),
                validate.invoke(const__3.getRawRoot(), query_params));
        validate.invoke(((IFn) const__4.getRawRoot()).invoke(const__5.getRawRoot(), const__6.getRawRoot()),
                ((IFn) const__7.getRawRoot()).invoke(RT.get(params, "order_by")));
        return ((IFn) const__8.getRawRoot()).invoke(params);
    }

    public Object invoke(Object query_params) {
        return invokeStatic(query_params);
    }
}
