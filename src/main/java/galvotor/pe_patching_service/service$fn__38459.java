package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class service$fn__38459 extends AFunction {
    public static Object invokeStatic(Object cache) {
        AFunction dispatch = new service$fn__38459$fn__38462();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    @Override
    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
