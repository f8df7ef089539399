package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$fn__36623 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-group!");
    public static final Object const__1 = RT.readString("{:arglists ([http-client classifier-url node-group-id changes])}");

    public static final class update_node_group_BANG___36625 extends AFunction {
        public static final Var const__0 = RT.var("galvotor.http.client.sync", "post");
        public static final Var const__1 = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
        public static final Keyword const__2 = RT.keyword(null, "headers");
        public static final Var const__3 = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
        public static final Keyword const__4 = RT.keyword(null, "body");
        public static final Var const__5 = RT.var("cheshire.core", "generate-string");
        public static final Var const__6 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
        public static final Keyword const__7 = RT.keyword(null, "status");
        public static final Var const__8 = RT.var("clojure.core", "ex-info");
        public static final Keyword const__9 = RT.keyword(null, "node-group-id");

        public static Object invokeStatic(Object http_client, Object classifier_url, Object node_group_id, Object changes) {
            String url = String.valueOf(classifier_url) + const__1.getRawRoot() + "/" + node_group_id;
            Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, url, RT.mapUniqueKeys(
                    const__2, RT.map("Content-Type", const__3.getRawRoot()), const__4, ((IFn) const__5.getRawRoot()).invoke(changes)));
            Object status = RT.get(response, const__7);
            if (RT.booleanCast(((IFn) const__6.getRawRoot()).invoke(status))) {
                return response;
            }
            throw (RuntimeException) ((IFn) const__8.getRawRoot()).invoke("The classifier refused to update node group " + node_group_id,
                    RT.mapUniqueKeys(const__9, node_group_id, const__7, status, const__4, RT.get(response, const__4)));
        }

        public Object invoke(Object http_client, Object classifier_url, Object node_group_id, Object changes) {
            return invokeStatic(http_client, classifier_url, node_group_id, changes);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new update_node_group_BANG___36625());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
