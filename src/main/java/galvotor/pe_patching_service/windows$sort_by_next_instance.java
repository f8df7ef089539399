/*
 * Sorts window rows by next instance with clojure.core/sort. It uses the descending comparator
 * when direction is :desc and the ascending one for any other value, including nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$sort_by_next_instance extends AFunction {
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Keyword desc = RT.keyword(null, "desc");
    public static final Var compareNextInstanceDesc = RT.var("galvotor.pe-patching-service.windows", "compare-next-instance-desc");
    public static final Var compareNextInstanceAsc = RT.var("galvotor.pe-patching-service.windows", "compare-next-instance-asc");

    public static Object invokeStatic(Object rows, Object direction) {
        Object comparator = desc.equals(direction) ? compareNextInstanceDesc.getRawRoot() : compareNextInstanceAsc.getRawRoot();
        // sort returns a new sequence and leaves rows unchanged. An empty or nil rows gives an
        // empty sequence.
        return ((IFn) sort.getRawRoot()).invoke(comparator, rows);
    }

    public Object invoke(Object rows, Object direction) {
        return invokeStatic(rows, direction);
    }
}
