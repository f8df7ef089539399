package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$fn__37821 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final Object const__1 = RT.readString("{:arglists ([db])}");

    public static final class get_removed_nodes__37823 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "query");
        public static final Var const__1 = RT.var("galvotor.pe-patching-service.removed-nodes", "all-removed-nodes-query");
        public static final IPersistentMap const__2 = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "name"),
                RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

        public static Object invokeStatic(Object db) {
            return ((IFn) const__0.getRawRoot()).invoke(db, const__1.getRawRoot(), const__2);
        }

        public Object invoke(Object db) {
            return invokeStatic(db);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new get_removed_nodes__37823());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
