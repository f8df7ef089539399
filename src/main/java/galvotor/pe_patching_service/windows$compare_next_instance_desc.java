/*
 * Comparator that orders windows by :next_instance, latest first.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class windows$compare_next_instance_desc extends AFunction {
    public static final Keyword nextInstance = RT.keyword(null, "next_instance");
    public static final Var compareNextInstanceAsc = RT.var("galvotor.pe-patching-service.windows", "compare-next-instance-asc");

    // Latest first, and still nil entries last
    public static Object invokeStatic(Object a, Object b) {
        Object first = RT.get(a, nextInstance);
        Object second = RT.get(b, nextInstance);
        // With both present, the arguments are swapped to reverse the order. If either is nil, the
        // call goes to the ascending comparator, so nils land last as they do there.
        return first != null && second != null ? (long) Util.compare(second, first)
                : ((IFn) compareNextInstanceAsc.getRawRoot()).invoke(a, b);
    }

    public Object invoke(Object a, Object b) {
        return invokeStatic(a, b);
    }
}
