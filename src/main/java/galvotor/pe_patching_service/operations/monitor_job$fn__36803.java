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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "update-nodes-state");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([nodes-state event])}");

    public static final class update_nodes_state__36805 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "details");
        public static final Keyword const__1 = RT.keyword(null, "node");
        public static final Keyword const__2 = RT.keyword(null, "type");
        public static final Keyword const__3 = RT.keyword(null, "pending");
        public static final Keyword const__4 = RT.keyword(null, "running");
        public static final Keyword const__5 = RT.keyword(null, "finished");
        public static final Keyword const__6 = RT.keyword(null, "failed");
        public static final IPersistentSet const__7 = PersistentHashSet.create("node_failed", "node_errored", "node_skipped");
        public static final Keyword const__8 = RT.keyword(null, "detail");

        public static Object invokeStatic(Object nodes_state, Object event) {
            Object details = RT.get(event, const__0);
            Object node = RT.get(details, const__1);
            Object type = RT.get(event, const__2);
            IPersistentMap state = ((IPersistentMap) nodes_state)
                    .assoc(const__3, ((IPersistentSet) RT.get(nodes_state, const__3)).disjoin(node));
            if (Util.equiv("node_running", type)) {
                return state.assoc(const__4, RT.conj((IPersistentSet) RT.get(nodes_state, const__4), node));
            }
            Keyword outcome = Util.equiv("node_finished", type) ? const__5 : const__7.contains(type) ? const__6 : null;
            if (outcome == null) return nodes_state;
            return state.assoc(const__4, ((IPersistentSet) RT.get(nodes_state, const__4)).disjoin(node))
                    .assoc(outcome, RT.assoc(RT.get(nodes_state, outcome), node, RT.get(details, const__8)));
        }

        public Object invoke(Object nodes_state, Object event) {
            return invokeStatic(nodes_state, event);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new update_nodes_state__36805());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
