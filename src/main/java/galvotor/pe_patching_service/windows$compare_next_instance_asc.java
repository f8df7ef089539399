/*
 * Comparator that orders windows by :next_instance, earliest first, with windows lacking one at
 * the end.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class windows$compare_next_instance_asc extends AFunction {
    public static final Keyword nextInstance = RT.keyword(null, "next_instance");

    public static Object invokeStatic(Object a, Object b) {
        Object first = RT.get(a, nextInstance);
        Object second = RT.get(b, nextInstance);
        // A nil here sorts after any value, and two nils compare equal.
        if (first == null) {
            return second == null ? 0L : 1L;
        }
        // If a has a value and b has none, the result is -1, so a comes first.
        return second == null ? -1L : (long) Util.compare(first, second);
    }

    public Object invoke(Object a, Object b) {
        return invokeStatic(a, b);
    }
}
