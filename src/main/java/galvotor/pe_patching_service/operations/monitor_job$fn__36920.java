/*
 * Defines monitor-job!, which works out from an operation's history which orchestrator job still
 * needs following and then tracks it to an outcome. Data flows from the history scan into
 * wait-for-job-info, then into loop-over-events seeded by initial-nodes-state, and finally into
 * handle-job-completed. Each of these is looked up through its var at call time. When no job is
 * left to follow, the operation moves straight on to the next stage.
 */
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
    public static final Var monitorJob = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options operation retries next-stage])}");

    public static final class monitor_job_BANG___36922 extends AFunction {
        public static final Keyword history = RT.keyword(null, "history");
        public static final Keyword resultKw = RT.keyword(null, "result");
        public static final Keyword jobId = RT.keyword(null, "job-id");
        public static final Keyword nodesKw = RT.keyword(null, "nodes");
        public static final Keyword dbKw = RT.keyword(null, "db");
        public static final Keyword idKw = RT.keyword(null, "id");
        public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
        public static final Var waitForJobInfo = RT.var("galvotor.pe-patching-service.operations.monitor-job", "wait-for-job-info");
        public static final Keyword orchestratorUrl = RT.keyword(null, "orchestrator-url");
        public static final Var loopOverEvents = RT.var("galvotor.pe-patching-service.operations.monitor-job", "loop-over-events");
        public static final Var initialNodesState = RT.var("galvotor.pe-patching-service.operations.monitor-job", "initial-nodes-state");
        public static final Var handleJobCompleted = RT.var("galvotor.pe-patching-service.operations.monitor-job", "handle-job-completed");
        public static final Var stageTaskCreation = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
        public static final Var monitorJobStageDescription = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
        public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");

        public static Object invokeStatic(Object options, Object operation, Object retries, Object next_stage) {
            // follows the first job of the task-creation stage that no success of this stage names yet
            java.util.List<Object> tasks = new java.util.ArrayList<>();
            for (ISeq s = RT.seq(RT.get(operation, history)); s != null; s = s.next()) {
                Object stage = RT.get(s.first(), RT.keyword(null, "stage"));
                Object result = RT.get(s.first(), resultKw);
                // An entry counts only if it carries a result and its :state equals the string
                // success. Any other entry is skipped.
                if (result == null || !"success".equals(RT.get(s.first(), RT.keyword(null, "state")))) continue;
                if (stage.equals(stageTaskCreation.getRawRoot())) tasks.add(result);
                // A monitor success removes every queued task with the same job id, so history
                // order matters. Example: creation of job 7, creation of job 8, then monitor
                // success for 7 leaves only job 8 queued.
                if (stage.equals(monitorJobStageDescription.getRawRoot())) tasks.removeIf(t -> RT.get(t, jobId).equals(RT.get(result, jobId)));
            }
            Object db = RT.get(options, dbKw);
            Object id = RT.get(operation, idKw);
            // With nothing queued, a created event for next_stage is written and its result
            // returned.
            if (tasks.isEmpty()) {
                return ((IFn) addEvent.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(RT.keyword(null, "stage"), next_stage,
                        RT.keyword(null, "state"), RT.keyword(null, "created")));
            }
            Object task = tasks.get(0);
            Object orch_job_id = RT.get(task, jobId);
            Object nodes = RT.get(task, nodesKw);
            Object client = RT.get(options, authenticatedHttpClient);
            // The job URL is the orchestrator base URL, then /v1/jobs/, then the job id, so job 8
            // is read from the base followed by /v1/jobs/8.
            Object orch_job = ((IFn) waitForJobInfo.getRawRoot()).invoke(client, RT.get(options, orchestratorUrl) + "/v1/jobs/" + orch_job_id, retries);
            Object nodes_state = ((IFn) loopOverEvents.getRawRoot()).invoke(db, id, orch_job_id, orch_job, nodes, client, retries,
                    ((IFn) initialNodesState.getRawRoot()).invoke(nodes));
            // A null node state means loop-over-events already wrote a failure event, so nothing
            // more is recorded. With more than one queued job, the monitor stage itself becomes
            // the next stage so a later run takes the next job. With exactly one, next_stage
            // follows.
            return nodes_state == null ? null : ((IFn) handleJobCompleted.getRawRoot()).invoke(db, id, orch_job_id, nodes_state,
                    tasks.size() > 1 ? monitorJobStageDescription.getRawRoot() : next_stage);
        }

        public Object invoke(Object options, Object operation, Object retries, Object next_stage) {
            return invokeStatic(options, operation, retries, next_stage);
        }
    }

    public static Object invokeStatic() {
        monitorJob.setMeta((IPersistentMap) meta);
        monitorJob.bindRoot(new monitor_job_BANG___36922());
        return monitorJob;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
