package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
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
        public static final Var const__12 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
        public static final Var const__13 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
        public static final Var const__14 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");

        public static Object invokeStatic(Object options, Object operation, Object retries, Object next_stage) {
            // follows the first job of the task-creation stage that no success of this stage names yet
            java.util.List<Object> tasks = new java.util.ArrayList<>();
            for (ISeq s = RT.seq(RT.get(operation, const__0)); s != null; s = s.next()) {
                Object stage = RT.get(s.first(), RT.keyword(null, "stage"));
                Object result = RT.get(s.first(), const__1);
                if (result == null || !"success".equals(RT.get(s.first(), RT.keyword(null, "state")))) continue;
                if (stage.equals(const__12.getRawRoot())) tasks.add(result);
                if (stage.equals(const__13.getRawRoot())) tasks.removeIf(t -> RT.get(t, const__2).equals(RT.get(result, const__2)));
            }
            Object db = RT.get(options, const__4);
            Object id = RT.get(operation, const__5);
            if (tasks.isEmpty()) {
                return ((IFn) const__14.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(RT.keyword(null, "stage"), next_stage,
                        RT.keyword(null, "state"), RT.keyword(null, "created")));
            }
            Object task = tasks.get(0);
            Object orch_job_id = RT.get(task, const__2);
            Object nodes = RT.get(task, const__3);
            Object client = RT.get(options, const__6);
            Object orch_job = ((IFn) const__7.getRawRoot()).invoke(client, RT.get(options, const__8) + "/v1/jobs/" + orch_job_id, retries);
            Object nodes_state = ((IFn) const__9.getRawRoot()).invoke(db, id, orch_job_id, orch_job, nodes, client, retries,
                    ((IFn) const__10.getRawRoot()).invoke(nodes));
            return nodes_state == null ? null : ((IFn) const__11.getRawRoot()).invoke(db, id, orch_job_id, nodes_state,
                    tasks.size() > 1 ? const__13.getRawRoot() : next_stage);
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
