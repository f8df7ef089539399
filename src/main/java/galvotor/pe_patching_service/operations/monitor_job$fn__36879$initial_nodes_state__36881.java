package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class monitor_job$fn__36879$initial_nodes_state__36881 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "pending");
    public static final Keyword const__1 = RT.keyword(null, "running");
    public static final Keyword const__2 = RT.keyword(null, "finished");
    public static final Keyword const__3 = RT.keyword(null, "failed");

    public static Object invokeStatic(Object nodes) {
        return RT.mapUniqueKeys(const__0, PersistentHashSet.create(RT.seq(nodes)), const__1, PersistentHashSet.EMPTY,
                const__2, PersistentArrayMap.EMPTY, const__3, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object nodes) {
        return invokeStatic(nodes);
    }
}
