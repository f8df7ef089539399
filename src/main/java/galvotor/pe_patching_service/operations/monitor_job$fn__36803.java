/*
 * Defines update-nodes-state, which folds one job event into the node-tracking map and returns a
 * new map. That map holds :pending and :running sets plus :finished and :failed maps from node to
 * detail. Both sets must be present, as initial-nodes-state builds them, because they are cast and
 * disjoined directly. The outer invocation installs the function as the var root with its arglists
 * metadata.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class monitor_job$fn__36803 extends AFunction {
    public static final Var updateNodesState = RT.var("galvotor.pe-patching-service.operations.monitor-job", "update-nodes-state");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([nodes-state event])}");

    public static final class update_nodes_state__36805 extends AFunction {
        public static final Keyword detailsKw = RT.keyword(null, "details");
        public static final Keyword nodeKw = RT.keyword(null, "node");
        public static final Keyword typeKw = RT.keyword(null, "type");
        public static final Keyword pending = RT.keyword(null, "pending");
        public static final Keyword running = RT.keyword(null, "running");
        public static final Keyword finished = RT.keyword(null, "finished");
        public static final Keyword failed = RT.keyword(null, "failed");
        /**
         * All three of these event types move the node into :failed, while only node_finished
         * sends it to :finished.
         */
        public static final IPersistentSet failedEventTypes = PersistentHashSet.create("node_failed", "node_errored", "node_skipped");
        public static final Keyword detail = RT.keyword(null, "detail");

        public static Object invokeStatic(Object nodes_state, Object event) {
            Object details = RT.get(event, detailsKw);
            Object node = RT.get(details, nodeKw);
            Object type = RT.get(event, typeKw);
            // The node named in the event's details leaves :pending here, but this updated map
            // survives only for event types handled below.
            IPersistentMap state = ((IPersistentMap) nodes_state)
                    .assoc(pending, ((IPersistentSet) RT.get(nodes_state, pending)).disjoin(node));
            if (Util.equiv("node_running", type)) {
                return state.assoc(running, RT.conj((IPersistentSet) RT.get(nodes_state, running), node));
            }
            // Example: from pending #{a b} and running #{}, node_running for a gives pending #{b}
            // and running #{a}. A later node_failed for a with detail d then gives running #{} and
            // failed {a d}.
            Keyword outcome = Util.equiv("node_finished", type) ? finished : failedEventTypes.contains(type) ? failed : null;
            // Any other type returns the input map untouched, which also discards the :pending
            // removal made above.
            if (outcome == null) return nodes_state;
            return state.assoc(running, ((IPersistentSet) RT.get(nodes_state, running)).disjoin(node))
                    .assoc(outcome, RT.assoc(RT.get(nodes_state, outcome), node, RT.get(details, detail)));
        }

        public Object invoke(Object nodes_state, Object event) {
            return invokeStatic(nodes_state, event);
        }
    }

    public static Object invokeStatic() {
        updateNodesState.setMeta((IPersistentMap) meta);
        updateNodesState.bindRoot(new update_nodes_state__36805());
        return updateNodesState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
