package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$enforce_node_group_configuration extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.node-groups", "get-group-children");
    public static final Var const__1 = (Var) RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
    public static final Var const__2 = (Var) RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-classifier-tree-matches-patching-data");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "children");
    public static final Var const__4 = (Var) RT.var("galvotor.pe-patching-service.node-group-enforcement", "ensure-previously-managed-nodes-group-state");
    public static final Var const__5 = (Var) RT.var("clojure.tools.logging", "log*");
    public static final Var const__6 = (Var) RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__7 = (Var) RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__8 = (Keyword) RT.keyword(null, "error");

    public static Object invokeStatic(Object db, Object classifier_url, Object client, Object pdb_url) {
        try {
            Object tree = ((IFn) const__0.getRawRoot()).invoke(client, classifier_url, const__1.getRawRoot());
            ((IFn) const__2.getRawRoot()).invoke(RT.get(RT.first(tree), const__3), db, classifier_url, client, pdb_url);
            return ((IFn) const__4.getRawRoot()).invoke(db, classifier_url, client);
        } catch (Exception e) {
            return ((IFn) const__5.getRawRoot()).invoke(((IFn) const__6.getRawRoot()).invoke(const__7.deref(),
                    "galvotor.pe-patching-service.node-group-enforcement"), const__8, e,
                    "Could not enforce the configuration of the patching node groups");
        }
    }

    @Override
    public Object invoke(Object db, Object classifier_url, Object client, Object pdb_url) {
        return invokeStatic(db, classifier_url, client, pdb_url);
    }
}
