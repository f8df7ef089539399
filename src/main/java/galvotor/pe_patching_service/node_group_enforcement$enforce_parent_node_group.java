package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class node_group_enforcement$enforce_parent_node_group extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.node-group-enforcement", "required-parent-node-group");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.node-groups", "get-group");
    public static final Keyword const__2 = RT.keyword(null, "id");
    public static final Var const__3 = RT.var("clojure.core", "select-keys");
    public static final Var const__4 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__5 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__6 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__7 = RT.keyword(null, "info");
    public static final Var const__8 = RT.var("galvotor.http.client.sync", "put");
    public static final Var const__9 = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Keyword const__10 = RT.keyword(null, "headers");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Keyword const__12 = RT.keyword(null, "body");
    public static final Var const__13 = RT.var("cheshire.core", "generate-string");
    public static final Keyword const__14 = RT.keyword(null, "status");
    public static final Var const__15 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var const__16 = RT.var("clojure.core", "ex-info");

    public static Object invokeStatic(Object classifier_url, Object client) {
        Object required = const__0.getRawRoot();
        Object groupId = RT.get(required, const__2);
        Object group = ((IFn) const__1.getRawRoot()).invoke(client, classifier_url, groupId, Boolean.FALSE);
        if (Util.equiv(((IFn) const__3.getRawRoot()).invoke(group, RT.keys(required)), required)) {
            return null;
        }
        ((IFn) const__4.getRawRoot()).invoke(((IFn) const__5.getRawRoot()).invoke(const__6.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), const__7, null,
                (group == null ? "Re-creating" : "Reverting changes to") + " the PE Patch Management node group");
        return replaceGroup(classifier_url, client, groupId, required);
    }

    // Replaces node group groupId by group (a PUT: classes and parameters not in group are gone).
    public static Object replaceGroup(Object classifier_url, Object client, Object groupId, Object group) {
        Object response = ((IFn) const__8.getRawRoot()).invoke(client, "" + classifier_url + const__9.getRawRoot() + "/" + groupId,
                RT.mapUniqueKeys(const__10, RT.map("Content-Type", const__11.getRawRoot()),
                        const__12, ((IFn) const__13.getRawRoot()).invoke(group)));
        Object status = RT.get(response, const__14);
        if (RT.booleanCast(((IFn) const__15.getRawRoot()).invoke(status))) {
            return response;
        }
        throw (RuntimeException) ((IFn) const__16.getRawRoot()).invoke("The classifier refused the node group " + groupId,
                RT.mapUniqueKeys(const__14, status, const__12, RT.get(response, const__12)));
    }

    public Object invoke(Object classifier_url, Object client) {
        return invokeStatic(classifier_url, client);
    }
}
