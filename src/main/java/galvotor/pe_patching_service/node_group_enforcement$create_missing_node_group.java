package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$create_missing_node_group extends AFunction {
    public static final Keyword const__0 = (Keyword) RT.keyword(null, "id");
    public static final Var const__1 = (Var) RT.var("galvotor.pe-patching-service.resolved-nodes", "get-resolved-nodes-to-update");
    public static final Var const__2 = (Var) RT.var("clojure.set", "difference");
    public static final Var const__3 = (Var) RT.var("clojure.set", "union");
    public static final Var const__4 = (Var) RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "added-nodes");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "removed-nodes");
    public static final Var const__7 = (Var) RT.var("clojure.tools.logging", "log*");
    public static final Var const__8 = (Var) RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__9 = (Var) RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__10 = (Keyword) RT.keyword(null, "info");
    public static final Keyword const__11 = (Keyword) RT.keyword(null, "name");
    public static final Var const__12 = (Var) RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
    public static final Var const__13 = (Var) RT.var("clojure.core", "sort");
    public static final Var const__14 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!");

    public static Object invokeStatic(Object patch_group, Object classifier_url, Object client, Object pdb_url, Object db) {
        Object patchGroupId = RT.get(patch_group, const__0);
        Object changes = ((IFn) const__1.getRawRoot()).invoke(db, patchGroupId, client, classifier_url, pdb_url);
        Object nodes = ((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(
                ((IFn) const__4.getRawRoot()).invoke(db, patchGroupId), RT.get(changes, const__5)), RT.get(changes, const__6));
        Object name = RT.get(patch_group, const__11);
        ((IFn) const__7.getRawRoot()).invoke(((IFn) const__8.getRawRoot()).invoke(const__9.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), const__10, null,
                "Re-creating the missing node group of patch group " + name);
        Object nodeGroupId = ((IFn) const__12.getRawRoot()).invoke(classifier_url, client, patchGroupId, name,
                ((IFn) const__13.getRawRoot()).invoke(nodes));
        return nodeGroupId == null ? null : ((IFn) const__14.getRawRoot()).invoke(db, patchGroupId, nodeGroupId);
    }

    @Override
    public Object invoke(Object patch_group, Object classifier_url, Object client, Object pdb_url, Object db) {
        return invokeStatic(patch_group, classifier_url, client, pdb_url, db);
    }
}
