/*
 * Defines initial-nodes-state, which turns a collection of node names into the starting map for
 * update-nodes-state. Every node starts pending, none are running, and the :finished and :failed
 * maps are empty. The outer invocation installs the function as the var root with its arglists
 * metadata and returns the var.
 */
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
    public static final Var initialNodesState = RT.var("galvotor.pe-patching-service.operations.monitor-job", "initial-nodes-state");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([nodes])}");

    public static final class initial_nodes_state__36881 extends AFunction {
        public static final Keyword pending = RT.keyword(null, "pending");
        public static final Keyword running = RT.keyword(null, "running");
        public static final Keyword finished = RT.keyword(null, "finished");
        public static final Keyword failed = RT.keyword(null, "failed");

        public static Object invokeStatic(Object nodes) {
            // Duplicate names collapse into one pending entry, and an empty or null collection
            // gives an empty pending set.
            return RT.mapUniqueKeys(pending, PersistentHashSet.create(RT.seq(nodes)), running, PersistentHashSet.EMPTY,
                    finished, PersistentArrayMap.EMPTY, failed, PersistentArrayMap.EMPTY);
        }

        public Object invoke(Object nodes) {
            return invokeStatic(nodes);
        }
    }

    public static Object invokeStatic() {
        initialNodesState.setMeta((IPersistentMap) meta);
        initialNodesState.bindRoot(new initial_nodes_state__36881());
        return initialNodesState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
