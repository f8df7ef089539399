package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$update_resolved_nodes_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-resolved-nodes-to-update");
    public static final Keyword const__1 = RT.keyword(null, "added-nodes");
    public static final Keyword const__2 = RT.keyword(null, "removed-nodes");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.resolved-nodes", "add-resolved-nodes!");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.resolved-nodes", "mark-patch-group-resolved!");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-groups!");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.activity", "report-resolved-nodes-activity!");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object db, Object patch_group_id,
                                      Object http_client, Object classifier_url, Object pdb_url) {
        Object changes = ((IFn) const__0.getRawRoot()).invoke(db, patch_group_id, http_client, classifier_url, pdb_url);
        Object addedNodes = RT.get(changes, const__1);
        Object removedNodes = RT.get(changes, const__2);
        ((IFn) const__3.getRawRoot()).invoke(db, removedNodes);
        ((IFn) const__4.getRawRoot()).invoke(db, addedNodes, patch_group_id);
        ((IFn) const__5.getRawRoot()).invoke(db, patch_group_id);
        if (RT.seq(addedNodes) != null || RT.seq(removedNodes) != null) {
            ((IFn) const__6.getRawRoot()).invoke(db, RT.vector(patch_group_id), http_client, classifier_url);
            ((IFn) const__7.getRawRoot()).invoke(report_activity_fn, user, changes);
        }
        return changes;
    }

    public Object invoke(Object report_activity_fn, Object user, Object db, Object patch_group_id,
                         Object http_client, Object classifier_url, Object pdb_url) {
        return invokeStatic(report_activity_fn, user, db, patch_group_id, http_client, classifier_url, pdb_url);
    }
}
