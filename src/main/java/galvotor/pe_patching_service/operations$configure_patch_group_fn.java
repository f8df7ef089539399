package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class operations$configure_patch_group_fn extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "db");
    public static final Keyword const__1 = RT.keyword(null, "id");
    public static final Keyword const__2 = RT.keyword(null, "parameters");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Keyword const__4 = RT.keyword(null, "patch_group_id");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__7 = RT.keyword(null, "stage");
    public static final Var const__8 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "stage-create-node-group");
    public static final Keyword const__9 = RT.keyword(null, "state");
    public static final Keyword const__10 = RT.keyword(null, "created");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "resolve-node-conflicts");
    public static final Keyword const__12 = RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__13 = RT.keyword(null, "classifier-url");
    public static final Keyword const__14 = RT.keyword(null, "puppetdb-url");
    public static final Keyword const__15 = RT.keyword(null, "force_move");
    public static final Keyword const__16 = RT.keyword(null, "node_list");
    public static final Var const__17 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "create-patch-group-node-group!");
    public static final Keyword const__18 = RT.keyword(null, "failed");
    public static final Keyword const__19 = RT.keyword(null, "description");
    public static final Var const__20 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__21 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__22 = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-state!");
    public static final Var const__23 = RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");

    public static Object invokeStatic(Object options, Object operation) {
        Object db = RT.get(options, const__0);
        Object id = RT.get(operation, const__1);
        Object parameters = RT.get(operation, const__2);
        Object patch_group = ((IFn) const__3.getRawRoot()).invoke(db, RT.get(parameters, const__4));
        IFn add_event = (IFn) const__6.getRawRoot();
        ((IFn) const__5.getRawRoot()).invoke(db, id, "running");
        add_event.invoke(db, id, RT.mapUniqueKeys(const__7, const__8.getRawRoot(), const__9, const__10));
        boolean done;
        try {
            done = RT.booleanCast(((IFn) const__11.getRawRoot()).invoke(db, RT.get(options, const__12), RT.get(options, const__13),
                    RT.get(options, const__14), RT.get(parameters, const__15), RT.get(patch_group, const__16)));
            if (!done) {
                add_event.invoke(db, id, RT.mapUniqueKeys(const__7, const__8.getRawRoot(), const__9, const__18, const__19,
                        ((IFn) const__20.getRawRoot()).invoke("galvotor.pe_patching_service.operations",
                                ((IFn) const__21.getRawRoot()).invoke(), "The conflicting nodes could not be moved")));
            } else {
                done = RT.booleanCast(((IFn) const__17.getRawRoot()).invoke(options, operation, patch_group));
            }
        } catch (Exception e) {
            add_event.invoke(db, id, RT.mapUniqueKeys(const__7, const__8.getRawRoot(), const__9, const__18, const__19, e.getMessage()));
            done = false;
        }
        ((IFn) const__22.getRawRoot()).invoke(db, RT.get(patch_group, const__1), done ? "ready" : "failed");
        ((IFn) const__5.getRawRoot()).invoke(db, id, done ? "finished" : "failed");
        return ((IFn) const__23.getRawRoot()).invoke(db, id);
    }

    public Object invoke(Object options, Object operation) {
        return invokeStatic(options, operation);
    }
}
