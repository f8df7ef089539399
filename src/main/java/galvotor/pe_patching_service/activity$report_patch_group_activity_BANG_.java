package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class activity$report_patch_group_activity_BANG_ extends AFunction {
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

    // action: what was done to the patch group, e.g. "create", "update" or "delete"
    public static Object invokeStatic(Object report_activity_fn, Object user, Object patch_group_id, Object patch_group_name, Object action) {
        Object verb = ((IFn) nameFn.getRawRoot()).invoke(action);
        return ((IFn) report_activity_fn).invoke(RT.mapUniqueKeys(commit, RT.mapUniqueKeys(
                service, RT.mapUniqueKeys(id, "patching"),
                subject, RT.mapUniqueKeys(id, RT.get(user, id), name, RT.get(user, login)),
                objects, RT.vector(RT.mapUniqueKeys(id, patch_group_id, name, patch_group_name, type, "patch_group")),
                events, RT.vector(RT.mapUniqueKeys(type, verb, what, "patch_group", description, verb + "_patch_group",
                        message, "Patch group \"" + patch_group_name + "\" with id " + patch_group_id + ": " + verb)))));
    }

    @Override
    public Object invoke(Object report_activity_fn, Object user, Object patch_group_id, Object patch_group_name, Object action) {
        return invokeStatic(report_activity_fn, user, patch_group_id, patch_group_name, action);
    }
}
