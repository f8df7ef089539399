package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$ensure_previously_managed_nodes_group_state extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.node-groups", "update-deleted-node-group");
    public static final Var const__1 = (Var) RT.var("clojure.core", "sort");
    public static final Var const__2 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");

    public static Object invokeStatic(Object db, Object classifier_url, Object http_client) {
        Object removedNodes = RT.seq(((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(db)));
        return ((IFn) const__0.getRawRoot()).invoke(http_client, classifier_url, removedNodes);
    }

    @Override
    public Object invoke(Object db, Object classifier_url, Object http_client) {
        return invokeStatic(db, classifier_url, http_client);
    }
}
