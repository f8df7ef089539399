package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolve_nodes$update_resolved_nodes_BANG_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "db");
    public static final Keyword const__1 = RT.keyword(null, "id");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-resolved-nodes!");
    public static final Keyword const__3 = RT.keyword(null, "report-activity!");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Keyword const__6 = RT.keyword(null, "parameters");
    public static final Keyword const__7 = RT.keyword(null, "patch_group_id");
    public static final Keyword const__8 = RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__9 = RT.keyword(null, "classifier-url");
    public static final Keyword const__10 = RT.keyword(null, "puppetdb-url");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__12 = RT.keyword(null, "stage");
    public static final Var const__13 = RT.var("galvotor.pe-patching-service.operations.resolve-nodes", "stage-resolve-nodes");
    public static final Keyword const__14 = RT.keyword(null, "state");
    public static final Keyword const__15 = RT.keyword(null, "success");
    public static final Keyword const__16 = RT.keyword(null, "result");
    public static final Keyword const__17 = RT.keyword(null, "created");

    public static Object invokeStatic(Object options, Object operation, Object next_stage) {
        Object db = RT.get(options, const__0);
        Object id = RT.get(operation, const__1);
        Object changes = ((IFn) const__2.getRawRoot()).invoke(RT.get(options, const__3), const__4.getRawRoot(), db,
                ((IFn) const__5.getRawRoot()).invoke(RT.get(RT.get(operation, const__6), const__7)),
                RT.get(options, const__8), RT.get(options, const__9), RT.get(options, const__10));
        ((IFn) const__11.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__12, const__13.getRawRoot(), const__14, const__15,
                const__16, changes));
        return ((IFn) const__11.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__12, next_stage, const__14, const__17));
    }

    public Object invoke(Object options, Object operation, Object next_stage) {
        return invokeStatic(options, operation, next_stage);
    }
}
