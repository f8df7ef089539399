package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class activity$report_patch_job_activity_BANG_ extends AFunction {
    public static final Keyword commit = RT.keyword(null, "commit");
    public static final Keyword service = RT.keyword(null, "service");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword login = RT.keyword(null, "login");
    public static final Keyword objects = RT.keyword(null, "objects");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword events = RT.keyword(null, "events");
    public static final Keyword what = RT.keyword(null, "what");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Keyword message = RT.keyword(null, "message");
    public static final Var nameFn = RT.var("clojure.core", "name");

    // action: what was done to the patch job, e.g. "create" or "delete"
    public static Object invokeStatic(Object report_activity_fn, Object user, Object patch_job_id, Object action) {
        Object verb = ((IFn) nameFn.getRawRoot()).invoke(action);
        return ((IFn) report_activity_fn).invoke(RT.mapUniqueKeys(commit, RT.mapUniqueKeys(
                service, RT.mapUniqueKeys(id, "patching"),
                subject, RT.mapUniqueKeys(id, RT.get(user, id), name, RT.get(user, login)),
                objects, RT.vector(RT.mapUniqueKeys(id, patch_job_id, name, String.valueOf(patch_job_id), type, "patch_job")),
                events, RT.vector(RT.mapUniqueKeys(type, verb, what, "patch_job", description, verb + "_patch_job",
                        message, "Patch job " + patch_job_id + ": " + verb)))));
    }

    @Override
    public Object invoke(Object report_activity_fn, Object user, Object patch_job_id, Object action) {
        return invokeStatic(report_activity_fn, user, patch_job_id, action);
    }
}
