package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$fn__36920 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options operation retries next-stage])}");

    public static final class monitor_job_BANG___36922 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "history");
        public static final Keyword const__1 = RT.keyword(null, "result");
        public static final Keyword const__2 = RT.keyword(null, "job-id");
        public static final Keyword const__3 = RT.keyword(null, "nodes");
        public static final Keyword const__4 = RT.keyword(null, "db");
        public static final Keyword const__5 = RT.keyword(null, "id");
        public static final Keyword const__6 = RT.keyword(null, "authenticated-http-client");
        public static final Var const__7 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "wait-for-job-info");
        public static final Keyword const__8 = RT.keyword(null, "orchestrator-url");
        public static final Var const__9 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "loop-over-events");
        public static final Var const__10 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "initial-nodes-state");
        public static final Var const__11 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "handle-job-completed");

        public static Object invokeStatic(Object options, Object operation, Object retries, Object next_stage) {
            // the event before this stage's :created one is the task-creation stage's success, naming its job
            Object history = RT.get(operation, const__0);
            Object task = RT.get(RT.nth(history, RT.count(history) - 2), const__1);
            Object orch_job_id = RT.get(task, const__2);
            Object nodes = RT.get(task, const__3);
            Object db = RT.get(options, const__4);
            Object id = RT.get(operation, const__5);
            Object client = RT.get(options, const__6);
            Object orch_job = ((IFn) const__7.getRawRoot()).invoke(client, RT.get(options, const__8) + "/v1/jobs/" + orch_job_id, retries);
            Object nodes_state = ((IFn) const__9.getRawRoot()).invoke(db, id, orch_job_id, orch_job, nodes, client, retries,
                    ((IFn) const__10.getRawRoot()).invoke(nodes));
            return nodes_state == null ? null : ((IFn) const__11.getRawRoot()).invoke(db, id, orch_job_id, nodes_state, next_stage);
        }

        public Object invoke(Object options, Object operation, Object retries, Object next_stage) {
            return invokeStatic(options, operation, retries, next_stage);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new monitor_job_BANG___36922());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
