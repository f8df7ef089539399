package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$fn__36879 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "initial-nodes-state");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([nodes])}");

    public static final class initial_nodes_state__36881 extends AFunction {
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

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new initial_nodes_state__36881());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
