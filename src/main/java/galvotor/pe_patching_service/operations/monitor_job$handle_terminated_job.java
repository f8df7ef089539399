package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$handle_terminated_job extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__1 = RT.keyword(null, "stage");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword const__3 = RT.keyword(null, "state");
    public static final Keyword const__4 = RT.keyword(null, "failed");
    public static final Keyword const__5 = RT.keyword(null, "description");
    public static final Var const__6 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__7 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword const__8 = RT.keyword(null, "result");
    public static final Keyword const__9 = RT.keyword(null, "job-id");
    public static final Keyword const__10 = RT.keyword(null, "nodes");

    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object job_state, Object nodes) {
        return ((IFn) const__0.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(const__1, const__2.getRawRoot(),
                const__3, const__4, const__5, ((IFn) const__6.getRawRoot()).invoke("galvotor.pe_patching_service.operations.monitor_job",
                        ((IFn) const__7.getRawRoot()).invoke(), "The patch task job {0} ended in state {1}", orch_job_id, job_state),
                const__8, RT.mapUniqueKeys(const__9, orch_job_id, const__10, nodes)));
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object job_state, Object nodes) {
        return invokeStatic(db, operation_id, orch_job_id, job_state, nodes);
    }
}
