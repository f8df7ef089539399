package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

public final class license$fn__36370 extends AFunction {
    public static Object invokeStatic(Object cache) {
        AFunction dispatch = new license$fn__36370$fn__36373();
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
