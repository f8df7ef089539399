package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$handle_job_completed extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__1 = RT.keyword(null, "stage");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword const__3 = RT.keyword(null, "state");
    public static final Keyword const__4 = RT.keyword(null, "success");
    public static final Keyword const__5 = RT.keyword(null, "result");
    public static final Keyword const__6 = RT.keyword(null, "job-id");
    public static final Keyword const__7 = RT.keyword(null, "nodes");
    public static final Keyword const__8 = RT.keyword(null, "created");

    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object nodes, Object next_stage) {
        ((IFn) const__0.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(const__1, const__2.getRawRoot(),
                const__3, const__4, const__5, RT.mapUniqueKeys(const__6, orch_job_id, const__7, nodes)));
        return ((IFn) const__0.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(const__1, next_stage, const__3, const__8));
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object nodes, Object next_stage) {
        return invokeStatic(db, operation_id, orch_job_id, nodes, next_stage);
    }
}
