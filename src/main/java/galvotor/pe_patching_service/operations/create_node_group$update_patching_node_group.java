package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$update_patching_node_group extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "patch-group-id");
    public static final Keyword const__1 = RT.keyword(null, "nodes");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-group!");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-groups!");

    public static Object invokeStatic(Object db, Object classifier_server, Object http_certified_async_client,
                                      Object node_conflict_map) {
        Object patch_group_id = RT.get(node_conflict_map, const__0);
        Object nodes = RT.get(node_conflict_map, const__1);
        ((IFn) const__2.getRawRoot()).invoke(db, patch_group_id, nodes);
        ((IFn) const__3.getRawRoot()).invoke(db, nodes);
        return ((IFn) const__4.getRawRoot()).invoke(db, RT.vector(patch_group_id), http_certified_async_client,
                classifier_server);
    }

    public Object invoke(Object db, Object classifier_server, Object http_certified_async_client, Object node_conflict_map) {
        return invokeStatic(db, classifier_server, http_certified_async_client, node_conflict_map);
    }
}
