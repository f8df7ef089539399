package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$update_node_groups_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Keyword const__1 = RT.keyword(null, "node_group_id");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-group!");
    public static final Keyword const__3 = RT.keyword(null, "rule");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var const__5 = RT.var("clojure.core", "sort");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");

    public static Object invokeStatic(Object db, Object patch_group_ids, Object http_client, Object classifier_url) {
        for (ISeq ids = RT.seq(patch_group_ids); ids != null; ids = ids.next()) {
            Object patchGroupId = ids.first();
            Object nodeGroupId = RT.get(((IFn) const__0.getRawRoot()).invoke(db, patchGroupId), const__1);
            if (nodeGroupId != null) {
                Object nodes = ((IFn) const__5.getRawRoot()).invoke(((IFn) const__6.getRawRoot()).invoke(db, patchGroupId));
                ((IFn) const__2.getRawRoot()).invoke(http_client, classifier_url, nodeGroupId,
                        RT.mapUniqueKeys(const__3, ((IFn) const__4.getRawRoot()).invoke(nodes)));
            }
        }
        return null;
    }

    public Object invoke(Object db, Object patch_group_ids, Object http_client, Object classifier_url) {
        return invokeStatic(db, patch_group_ids, http_client, classifier_url);
    }
}
