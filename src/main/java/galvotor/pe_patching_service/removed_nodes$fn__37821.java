/*
 * Defines get-removed-nodes: it sets the Var's arglists metadata and binds its root to a function
 * that runs all-removed-nodes-query. Callers such as periodic-remove-nodes-cleanup go through the
 * Var, so they use this root once it is bound.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$fn__37821 extends AFunction {
    public static final Var getRemovedNodes = RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final Object meta = RT.readString("{:arglists ([db])}");

    public static final class get_removed_nodes__37823 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var allRemovedNodesQuery = RT.var("galvotor.pe-patching-service.removed-nodes", "all-removed-nodes-query");
        /**
         * Each row is reduced to its name column and gathered into a set, which the cleanup then
         * unions and intersects with other node sets.
         */
        public static final IPersistentMap nameSetOptions = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "name"),
                RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

        public static Object invokeStatic(Object db) {
            // all-removed-nodes-query is read from its Var root at call time, so it must already
            // be defined when this function runs.
            return ((IFn) query.getRawRoot()).invoke(db, allRemovedNodesQuery.getRawRoot(), nameSetOptions);
        }

        public Object invoke(Object db) {
            return invokeStatic(db);
        }
    }

    public static Object invokeStatic() {
        getRemovedNodes.setMeta((IPersistentMap) meta);
        getRemovedNodes.bindRoot(new get_removed_nodes__37823());
        return getRemovedNodes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
