package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_job_scheduler$create_operation_for_patch_job extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "created_by");
    public static final Keyword const__1 = RT.keyword(null, "id");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final Keyword const__3 = RT.keyword(null, "type");
    public static final Keyword const__4 = RT.keyword(null, "state");
    public static final Keyword const__5 = RT.keyword(null, "creator");
    public static final Keyword const__6 = RT.keyword(null, "parameters");
    public static final Keyword const__7 = RT.keyword(null, "job_id");
    public static final Keyword const__8 = RT.keyword(null, "patch_group_id");

    public static Object invokeStatic(Object db, Object job_info) {
        Object createdBy = RT.get(job_info, const__0);
        Object operation = ((IFn) const__2.getRawRoot()).invoke(db, RT.mapUniqueKeys(
                const__3, "run-patch-job",
                const__4, "ready",
                const__5, createdBy == null ? null : createdBy.toString(),
                const__6, RT.mapUniqueKeys(const__7, RT.get(job_info, const__1), const__8, RT.get(job_info, const__8))));
        return RT.get(operation, const__1);
    }

    public Object invoke(Object db, Object job_info) {
        return invokeStatic(db, job_info);
    }
}
