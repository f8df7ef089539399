/*
 * Defines handle-terminated-job, which writes one failed event for the monitor stage when an
 * orchestrator job ends without a clean finish. The event holds a translated description naming
 * the job and its end state, plus a result map with the job id and the node state reached. It
 * returns what add-event! returns. loop-over-events then returns null, so monitor-job! opens no
 * further stage.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$handle_terminated_job extends AFunction {
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var monitorJobStageDescription = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword failed = RT.keyword(null, "failed");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword result = RT.keyword(null, "result");
    public static final Keyword jobId = RT.keyword(null, "job-id");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");

    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object job_state, Object nodes) {
        // The message is translated for the system locale, with the job id and the job state
        // filling its two placeholders in that order.
        return ((IFn) addEvent.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(stage, monitorJobStageDescription.getRawRoot(),
                state, failed, description, ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.operations.monitor_job",
                        ((IFn) systemLocale.getRawRoot()).invoke(), "The patch task job {0} ended in state {1}", orch_job_id, job_state),
                result, RT.mapUniqueKeys(jobId, orch_job_id, nodesKw, nodes)));
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object job_state, Object nodes) {
        return invokeStatic(db, operation_id, orch_job_id, job_state, nodes);
    }
}
