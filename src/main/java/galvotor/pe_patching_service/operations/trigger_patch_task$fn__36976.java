/*
 * Defines create-patch-task. This function asks the orchestrator to run the pe_patch::patch_server
 * task with the given params on the given nodes, and returns the :job map from the reply. Invoking
 * this class first sets the Var's arglists metadata and then binds its root to the nested
 * function, so calls through the Var only work after that. A service token is created for each
 * request and revoked in finally, whether the request succeeds or throws.
 */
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
    public static final Var createPatchTask = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "create-patch-task");
    /**
     * Arglists metadata, read from a string, that invokeStatic attaches to the create-patch-task
     * Var.
     */
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options nodes params])}");

    public static final class create_patch_task__36978 extends AFunction {
        public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
        public static final Keyword unauthenticatedHttpClient = RT.keyword(null, "unauthenticated-http-client");
        public static final Keyword rbacUrl = RT.keyword(null, "rbac-url");
        public static final Var createServiceToken = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
        public static final Var post = RT.var("galvotor.http.client.sync", "post");
        public static final Keyword orchestratorUrl = RT.keyword(null, "orchestrator-url");
        public static final Keyword headers = RT.keyword(null, "headers");
        public static final Keyword bodyKw = RT.keyword(null, "body");
        public static final Var generateString = RT.var("cheshire.core", "generate-string");
        public static final Keyword task = RT.keyword(null, "task");
        public static final Keyword paramsKw = RT.keyword(null, "params");
        public static final Keyword scope = RT.keyword(null, "scope");
        public static final Keyword nodesKw = RT.keyword(null, "nodes");
        public static final Keyword as = RT.keyword(null, "as");
        public static final Keyword stream = RT.keyword(null, "stream");
        public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
        public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
        public static final Keyword status = RT.keyword(null, "status");
        public static final Keyword job = RT.keyword(null, "job");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var revokeServiceToken = RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");

        /**
         * Options must carry both HTTP clients, :rbac-url and :orchestrator-url. Nodes and params
         * are written into the JSON body as given.
         */
        public static Object invokeStatic(Object options, Object nodes, Object params) {
            Object unauthenticated_http_client = RT.get(options, unauthenticatedHttpClient);
            Object rbac_url = RT.get(options, rbacUrl);
            // The token is created before the try, so a failure here throws without any revoke
            // attempt.
            Object token = ((IFn) createServiceToken.getRawRoot()).invoke(unauthenticated_http_client, rbac_url,
                    "pe-patching-service: patch task");
            try {
                // The body has the form
                // {"task":"pe_patch::patch_server","params":params,"scope":{"nodes":nodes}}. The
                // response is requested as a stream for the parser below.
                Object response = ((IFn) post.getRawRoot()).invoke(RT.get(options, authenticatedHttpClient),
                        RT.get(options, orchestratorUrl) + "/v1/command/task",
                        RT.mapUniqueKeys(headers, RT.mapUniqueKeys("X-Authentication", token, "Content-Type", "application/json"),
                                bodyKw, ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(task, "pe_patch::patch_server",
                                        paramsKw, params, scope, RT.mapUniqueKeys(nodesKw, nodes))),
                                as, stream));
                // The body is parsed before the status is checked, so a refusal can report it.
                Object body = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(response, bodyKw), Boolean.TRUE);
                // On an accepted status, the function returns only the :job part of the parsed
                // body. Any other status falls through to the throw.
                if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) return RT.get(body, job);
                // The message is translated in the system locale with the parsed body as {0}. The
                // exception data holds :status and :body for callers that inspect it.
                throw new ExceptionInfo((String) ((IFn) translate.getRawRoot()).invoke(
                        "galvotor.pe_patching_service.operations.trigger_patch_task", ((IFn) systemLocale.getRawRoot()).invoke(),
                        "The orchestrator refused the patch task: {0}", body),
                        RT.mapUniqueKeys(status, RT.get(response, status), bodyKw, body));
            } finally {
                ((IFn) revokeServiceToken.getRawRoot()).invoke(unauthenticated_http_client, rbac_url, token);
            }
        }

        public Object invoke(Object options, Object nodes, Object params) {
            return invokeStatic(options, nodes, params);
        }
    }

    public static Object invokeStatic() {
        // Metadata is set before bindRoot, so the function is installed with its arglists already
        // attached.
        createPatchTask.setMeta((IPersistentMap) meta);
        createPatchTask.bindRoot(new create_patch_task__36978());
        return createPatchTask;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
