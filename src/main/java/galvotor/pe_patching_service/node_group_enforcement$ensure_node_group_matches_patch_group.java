/*
 * Compares one classifier node group with the state that its patch group implies. That state is
 * the patch group's name, a rule built from the sorted resolved nodes, and classes holding
 * pe_patch with patch_group set to that name. If every field matches, it returns null and sends no
 * request. Otherwise it logs the keys that differ and PUTs the group, with those fields corrected
 * and :children removed, through replaceGroup, returning that response.
 */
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
    public static final Keyword nameKw = RT.keyword(null, "name");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Var nodeListToRule = RT.var("galvotor.pe-patching-service.utils", "node-list->rule");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Keyword classes = RT.keyword(null, "classes");
    public static final Keyword pePatch = RT.keyword(null, "pe_patch");
    public static final Keyword patchGroup = RT.keyword(null, "patch_group");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword children = RT.keyword(null, "children");

    public static Object invokeStatic(Object node_group, Object patch_group, Object classifier_url, Object client, Object resolved_nodes) {
        Object name = RT.get(patch_group, nameKw);
        // expected is a flat array of keys and values that the loop reads in pairs. Adding a field
        // to enforce means appending a key and its value.
        Object[] expected = {nameKw, name,
                rule, ((IFn) nodeListToRule.getRawRoot()).invoke(((IFn) sort.getRawRoot()).invoke(resolved_nodes)),
                classes, RT.mapUniqueKeys(pePatch, RT.mapUniqueKeys(patchGroup, name))};
        // changes collects only the fields that differ, for the log message. group is the full
        // body that will be sent.
        IPersistentMap changes = PersistentArrayMap.EMPTY;
        // :children, which is present on groups taken from the tree, is dropped so that it is not
        // part of the PUT body.
        IPersistentMap group = (IPersistentMap) RT.dissoc(node_group, children);
        for (int i = 0; i < expected.length; i += 2) {
            // Util.equiv uses Clojure equality. Renaming a patch group from A to B changes both
            // :name and :classes, because classes embeds the name.
            if (!Util.equiv(expected[i + 1], RT.get(node_group, expected[i]))) {
                changes = changes.assoc(expected[i], expected[i + 1]);
                group = group.assoc(expected[i], expected[i + 1]);
            }
        }
        // An empty changes map means the node group already matches its patch group.
        if (changes.count() == 0) {
            return null;
        }
        Object nodeGroupId = RT.get(node_group, id);
        ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), info, null,
                "Correcting " + RT.keys(changes) + " of node group " + nodeGroupId + " to match patch group " + name);
        return node_group_enforcement$enforce_parent_node_group.replaceGroup(classifier_url, client, nodeGroupId, group);
    }

    public Object invoke(Object node_group, Object patch_group, Object classifier_url, Object client, Object resolved_nodes) {
        return invokeStatic(node_group, patch_group, classifier_url, client, resolved_nodes);
    }
}
