/*
 * Defines handle-job-completed, which marks a monitored job as done with two add-event! calls. The
 * first records a success for the monitor stage, carrying the job id and node state. The second
 * opens next_stage with state created, and its result is returned. If the first call throws, the
 * next stage is never opened.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$handle_job_completed extends AFunction {
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var monitorJobStageDescription = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword success = RT.keyword(null, "success");
    public static final Keyword result = RT.keyword(null, "result");
    public static final Keyword jobId = RT.keyword(null, "job-id");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Keyword created = RT.keyword(null, "created");

    /**
     * From monitor-job!, the nodes argument receives the node-state map built through
     * update-nodes-state, and it is stored under :nodes.
     */
    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object nodes, Object next_stage) {
        ((IFn) addEvent.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(stage, monitorJobStageDescription.getRawRoot(),
                state, success, result, RT.mapUniqueKeys(jobId, orch_job_id, nodesKw, nodes)));
        // This is written after the success record, so the monitor stage's result precedes the new
        // stage in the event sequence.
        return ((IFn) addEvent.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(stage, next_stage, state, created));
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object nodes, Object next_stage) {
        return invokeStatic(db, operation_id, orch_job_id, nodes, next_stage);
    }
}
