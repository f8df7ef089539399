package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// CreateWindowBody's test: a repeating window has a :series, a one-time window has none.
public final class schemas$fn__35032 extends AFunction {
    public static final Keyword series = RT.keyword(null, "series");

    public static Object invokeStatic(Object window) {
        return RT.contains(window, series);
    }

    @Override
    public Object invoke(Object window) {
        return invokeStatic(window);
    }
}
