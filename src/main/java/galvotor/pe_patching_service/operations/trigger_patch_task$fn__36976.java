package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class trigger_patch_task$fn__36976 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "create-patch-task");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options nodes params])}");

    public static final class create_patch_task__36978 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "authenticated-http-client");
        public static final Keyword const__1 = RT.keyword(null, "unauthenticated-http-client");
        public static final Keyword const__2 = RT.keyword(null, "rbac-url");
        public static final Var const__3 = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
        public static final Var const__4 = RT.var("galvotor.http.client.sync", "post");
        public static final Keyword const__5 = RT.keyword(null, "orchestrator-url");
        public static final Keyword const__6 = RT.keyword(null, "headers");
        public static final Keyword const__7 = RT.keyword(null, "body");
        public static final Var const__8 = RT.var("cheshire.core", "generate-string");
        public static final Keyword const__9 = RT.keyword(null, "task");
        public static final Keyword const__10 = RT.keyword(null, "params");
        public static final Keyword const__11 = RT.keyword(null, "scope");
        public static final Keyword const__12 = RT.keyword(null, "nodes");
        public static final Keyword const__13 = RT.keyword(null, "as");
        public static final Keyword const__14 = RT.keyword(null, "stream");
        public static final Var const__15 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
        public static final Var const__16 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
        public static final Keyword const__17 = RT.keyword(null, "status");
        public static final Keyword const__18 = RT.keyword(null, "job");
        public static final Var const__19 = RT.var("galvotor.i18n.core", "translate");
        public static final Var const__20 = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var const__21 = RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");

        public static Object invokeStatic(Object options, Object nodes, Object params) {
            Object unauthenticated_http_client = RT.get(options, const__1);
            Object rbac_url = RT.get(options, const__2);
            Object token = ((IFn) const__3.getRawRoot()).invoke(unauthenticated_http_client, rbac_url,
                    "pe-patching-service: patch task");
            try {
                Object response = ((IFn) const__4.getRawRoot()).invoke(RT.get(options, const__0),
                        RT.get(options, const__5) + "/v1/command/task",
                        RT.mapUniqueKeys(const__6, RT.mapUniqueKeys("X-Authentication", token, "Content-Type", "application/json"),
                                const__7, ((IFn) const__8.getRawRoot()).invoke(RT.mapUniqueKeys(const__9, "pe_patch::patch_server",
                                        const__10, params, const__11, RT.mapUniqueKeys(const__12, nodes))),
                                const__13, const__14));
                Object body = ((IFn) const__15.getRawRoot()).invoke(RT.get(response, const__7), Boolean.TRUE);
                if (RT.booleanCast(((IFn) const__16.getRawRoot()).invoke(RT.get(response, const__17)))) return RT.get(body, const__18);
                throw new ExceptionInfo((String) ((IFn) const__19.getRawRoot()).invoke(
                        "galvotor.pe_patching_service.operations.trigger_patch_task", ((IFn) const__20.getRawRoot()).invoke(),
                        "The orchestrator refused the patch task: {0}", body),
                        RT.mapUniqueKeys(const__17, RT.get(response, const__17), const__7, body));
            } finally {
                ((IFn) const__21.getRawRoot()).invoke(unauthenticated_http_client, rbac_url, token);
            }
        }

        public Object invoke(Object options, Object nodes, Object params) {
            return invokeStatic(options, nodes, params);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new create_patch_task__36978());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
