package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class node_group_enforcement$ensure_node_group_matches_patch_group extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "name");
    public static final Keyword const__1 = RT.keyword(null, "rule");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var const__3 = RT.var("clojure.core", "sort");
    public static final Keyword const__4 = RT.keyword(null, "classes");
    public static final Keyword const__5 = RT.keyword(null, "pe_patch");
    public static final Keyword const__6 = RT.keyword(null, "patch_group");
    public static final Var const__7 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__8 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__9 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__10 = RT.keyword(null, "info");
    public static final Keyword const__11 = RT.keyword(null, "id");
    public static final Keyword const__12 = RT.keyword(null, "children");

    public static Object invokeStatic(Object node_group, Object patch_group, Object classifier_url, Object client, Object resolved_nodes) {
        Object name = RT.get(patch_group, const__0);
        Object[] expected = {const__0, name,
                const__1, ((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(resolved_nodes)),
                const__4, RT.mapUniqueKeys(const__5, RT.mapUniqueKeys(const__6, name))};
        IPersistentMap changes = PersistentArrayMap.EMPTY;
        IPersistentMap group = (IPersistentMap) RT.dissoc(node_group, const__12);
        for (int i = 0; i < expected.length; i += 2) {
            if (!Util.equiv(expected[i + 1], RT.get(node_group, expected[i]))) {
                changes = changes.assoc(expected[i], expected[i + 1]);
                group = group.assoc(expected[i], expected[i + 1]);
            }
        }
        if (changes.count() == 0) {
            return null;
        }
        Object nodeGroupId = RT.get(node_group, const__11);
        ((IFn) const__7.getRawRoot()).invoke(((IFn) const__8.getRawRoot()).invoke(const__9.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), const__10, null,
                "Correcting " + RT.keys(changes) + " of node group " + nodeGroupId + " to match patch group " + name);
        return node_group_enforcement$enforce_parent_node_group.replaceGroup(classifier_url, client, nodeGroupId, group);
    }

    public Object invoke(Object node_group, Object patch_group, Object classifier_url, Object client, Object resolved_nodes) {
        return invokeStatic(node_group, patch_group, classifier_url, client, resolved_nodes);
    }
}
