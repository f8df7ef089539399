package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$remove_unknown_node_group extends AFunction {
    public static final Keyword const__0 = (Keyword) RT.keyword(null, "id");
    public static final Var const__1 = (Var) RT.var("clojure.tools.logging", "log*");
    public static final Var const__2 = (Var) RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__3 = (Var) RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "info");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "name");
    public static final Var const__6 = (Var) RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");

    public static Object invokeStatic(Object node_group, Object classifier_url, Object client) {
        Object nodeGroupId = RT.get(node_group, const__0);
        ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(const__3.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), const__4, null,
                "Removing node group " + RT.get(node_group, const__5) + " (" + nodeGroupId + "): no patch group owns it");
        return ((IFn) const__6.getRawRoot()).invoke(classifier_url, client, nodeGroupId);
    }

    @Override
    public Object invoke(Object node_group, Object classifier_url, Object client) {
        return invokeStatic(node_group, classifier_url, client);
    }
}
