package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_jobs$fn__35572;

public final class run_puppet$run_puppet_and_wait_for_result extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "db");
    public static final Keyword const__1 = RT.keyword(null, "orchestrator-url");
    public static final Keyword const__2 = RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__3 = RT.keyword(null, "max-wait-iterations");
    public static final Keyword const__4 = RT.keyword(null, "iteration-sleep-time-ms");
    public static final Keyword const__5 = RT.keyword(null, "rbac-url");
    public static final Keyword const__6 = RT.keyword(null, "unauthenticated-http-client");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var const__8 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Keyword const__9 = RT.keyword(null, "parameters");
    public static final Keyword const__10 = RT.keyword(null, "patch_group_id");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
    public static final Var const__12 = RT.var("galvotor.http.client.sync", "post");
    public static final Keyword const__13 = RT.keyword(null, "headers");
    public static final Keyword const__14 = RT.keyword(null, "body");
    public static final Var const__15 = RT.var("cheshire.core", "generate-string");
    public static final Keyword const__16 = RT.keyword(null, "scope");
    public static final Keyword const__17 = RT.keyword(null, "nodes");
    public static final Keyword const__18 = RT.keyword(null, "enforce_environment");
    public static final Keyword const__19 = RT.keyword(null, "as");
    public static final Keyword const__20 = RT.keyword(null, "stream");
    public static final Var const__21 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var const__22 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword const__23 = RT.keyword(null, "status");
    public static final Var const__24 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__25 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword const__26 = RT.keyword(null, "job");
    public static final Var const__27 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "wait-for-job-completion");
    public static final Keyword const__28 = RT.keyword(null, "id");
    public static final Var const__29 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-success-state?");
    public static final Keyword const__30 = RT.keyword(null, "state");
    public static final Keyword const__31 = RT.keyword(null, "name");
    public static final Keyword const__32 = RT.keyword(null, "stage");
    public static final Var const__33 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "stage-run-puppet");
    public static final Keyword const__34 = RT.keyword(null, "success");
    public static final Keyword const__35 = RT.keyword(null, "failed");
    public static final Keyword const__36 = RT.keyword(null, "result");
    public static final Keyword const__37 = RT.keyword(null, "job-id");
    public static final Keyword const__38 = RT.keyword(null, "description");
    public static final Var const__39 = RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");
    public static final Var const__40 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-remediation-details");

    static String tr(String msg, Object... args) {
        return (String) ((IFn) const__24.getRawRoot()).applyTo(RT.listStar("galvotor.pe_patching_service.operations.run_puppet",
                ((IFn) const__25.getRawRoot()).invoke(), msg, RT.seq(args)));
    }

    public static Object invokeStatic(Object options, Object operation) {
        Object client = RT.get(options, const__2);
        Object unauthenticated_http_client = RT.get(options, const__6);
        Object rbac_url = RT.get(options, const__5);
        // a remediation job runs on its certnames only
        Object remediation = patch_jobs$fn__35572.remediationJob(RT.get(options, const__0), operation);
        Object nodes = remediation != null ? RT.get(((IFn) const__40.getRawRoot()).invoke(RT.get(options, const__0),
                RT.get(remediation, const__28)), RT.keyword(null, "certnames")) : ((IFn) const__7.getRawRoot()).invoke(
                RT.get(options, const__0), ((IFn) const__8.getRawRoot()).invoke(RT.get(RT.get(operation, const__9), const__10)));
        Object token = ((IFn) const__11.getRawRoot()).invoke(unauthenticated_http_client, rbac_url,
                "pe-patching-service: Puppet run before patching");
        try {
            Object response = ((IFn) const__12.getRawRoot()).invoke(client, RT.get(options, const__1) + "/v1/command/deploy",
                    RT.mapUniqueKeys(const__13, RT.mapUniqueKeys("X-Authentication", token, "Content-Type", "application/json"),
                            const__14, ((IFn) const__15.getRawRoot()).invoke(RT.mapUniqueKeys(
                                    const__16, RT.mapUniqueKeys(const__17, nodes), const__18, Boolean.FALSE)),
                            const__19, const__20));
            Object body = ((IFn) const__21.getRawRoot()).invoke(RT.get(response, const__14), Boolean.TRUE);
            if (!RT.booleanCast(((IFn) const__22.getRawRoot()).invoke(RT.get(response, const__23)))) {
                throw new ExceptionInfo(tr("The orchestrator refused the Puppet run: {0}", body),
                        RT.mapUniqueKeys(const__23, RT.get(response, const__23), const__14, body));
            }
            Object job = RT.get(body, const__26);
            Object items = ((IFn) const__27.getRawRoot()).invoke(RT.get(job, const__28), client,
                    RT.get(options, const__4), RT.get(options, const__3));
            IPersistentVector succeeded = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(items); s != null; s = s.next()) {
                if (RT.booleanCast(((IFn) const__29.getRawRoot()).invoke(RT.get(s.first(), const__30)))) {
                    succeeded = succeeded.cons(RT.get(s.first(), const__31));
                }
            }
            IPersistentMap entry = RT.map(const__32, const__33.getRawRoot(), const__30, succeeded.count() > 0 ? const__34 : const__35,
                    const__36, RT.mapUniqueKeys(const__37, RT.get(job, const__31), const__17, succeeded));
            if (items == null) return entry.assoc(const__38, tr("The Puppet run (job {0}) did not finish in time", RT.get(job, const__31)));
            return succeeded.count() > 0 ? entry
                    : entry.assoc(const__38, tr("Puppet did not run successfully on any node (job {0})", RT.get(job, const__31)));
        } finally {
            ((IFn) const__39.getRawRoot()).invoke(unauthenticated_http_client, rbac_url, token);
        }
    }

    public Object invoke(Object options, Object operation) {
        return invokeStatic(options, operation);
    }
}
