package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_resolved_nodes_to_update extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.resolved-nodes", "available-nodes");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-pinned-nodes");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.resolved-nodes", "get-rule-nodes");
    public static final Keyword const__4 = RT.keyword(null, "rule");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var const__6 = RT.var("clojure.set", "difference");
    public static final Keyword const__7 = RT.keyword(null, "added-nodes");
    public static final Keyword const__8 = RT.keyword(null, "removed-nodes");

    public static Object invokeStatic(Object db, Object patch_group_id, Object http_client, Object classifier_url, Object pdb_url) {
        Object patchGroup = ((IFn) const__0.getRawRoot()).invoke(db, patch_group_id);
        Object ruleNodes = ((IFn) const__3.getRawRoot()).invoke(http_client, classifier_url, pdb_url, RT.get(patchGroup, const__4));
        Object resolvedNodes = ((IFn) const__1.getRawRoot()).invoke(db, patch_group_id,
                ((IFn) const__2.getRawRoot()).invoke(patchGroup), ruleNodes);
        Object currentNodes = ((IFn) const__5.getRawRoot()).invoke(db, patch_group_id);
        IFn difference = (IFn) const__6.getRawRoot();
        return RT.mapUniqueKeys(const__7, difference.invoke(resolvedNodes, currentNodes),
                const__8, difference.invoke(currentNodes, resolvedNodes));
    }

    public Object invoke(Object db, Object patch_group_id, Object http_client, Object classifier_url, Object pdb_url) {
        return invokeStatic(db, patch_group_id, http_client, classifier_url, pdb_url);
    }
}
