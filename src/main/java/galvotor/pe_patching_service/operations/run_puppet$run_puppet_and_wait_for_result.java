/*
 * Starts a Puppet run through the orchestrator's deploy command on a job's nodes, waits for it,
 * and turns the outcome into a stage event map. The node list comes from the remediation details'
 * certnames for a remediation, and otherwise from the patch group's current resolved nodes. A
 * service token is created before the request and revoked in finally, so it is released whether
 * the run succeeds, times out or throws. Per-node results come from wait-for-job-completion. The
 * stage state is :success when at least one node reached a state accepted by is-success-state?.
 */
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
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword orchestratorUrl = RT.keyword(null, "orchestrator-url");
    public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword maxWaitIterations = RT.keyword(null, "max-wait-iterations");
    public static final Keyword iterationSleepTimeMs = RT.keyword(null, "iteration-sleep-time-ms");
    public static final Keyword rbacUrl = RT.keyword(null, "rbac-url");
    public static final Keyword unauthenticatedHttpClient = RT.keyword(null, "unauthenticated-http-client");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Var createServiceToken = RT.var("galvotor.pe-patching-service.utils", "create-service-token");
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Keyword headers = RT.keyword(null, "headers");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Keyword scope = RT.keyword(null, "scope");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Keyword enforceEnvironment = RT.keyword(null, "enforce_environment");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword jobKw = RT.keyword(null, "job");
    public static final Var waitForJobCompletion = RT.var("galvotor.pe-patching-service.operations.run-puppet", "wait-for-job-completion");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var isSuccessState = RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-success-state?");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var stageRunPuppet = RT.var("galvotor.pe-patching-service.operations.run-puppet", "stage-run-puppet");
    public static final Keyword success = RT.keyword(null, "success");
    public static final Keyword failed = RT.keyword(null, "failed");
    public static final Keyword result = RT.keyword(null, "result");
    public static final Keyword jobId = RT.keyword(null, "job-id");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Var revokeServiceToken = RT.var("galvotor.pe-patching-service.utils", "revoke-service-token");
    public static final Var getRemediationDetails = RT.var("galvotor.pe-patching-service.patch-jobs", "get-remediation-details");

    /**
     * Spreads args after msg through listStar, so tr("x {0}", a) calls translate with this
     * namespace name, the system locale, "x {0}" and a, and casts the result to String.
     */
    static String tr(String msg, Object... args) {
        return (String) ((IFn) translate.getRawRoot()).applyTo(RT.listStar("galvotor.pe_patching_service.operations.run_puppet",
                ((IFn) systemLocale.getRawRoot()).invoke(), msg, RT.seq(args)));
    }

    /**
     * Options must carry :db, both HTTP clients, :rbac-url, :orchestrator-url and the two polling
     * settings. For a non-remediation job, the operation must hold :parameters with a
     * patch_group_id string.
     */
    public static Object invokeStatic(Object options, Object operation) {
        Object client = RT.get(options, authenticatedHttpClient);
        Object unauthenticated_http_client = RT.get(options, unauthenticatedHttpClient);
        Object rbac_url = RT.get(options, rbacUrl);
        // a remediation job runs on its certnames only
        Object remediation = patch_jobs$fn__35572.remediationJob(RT.get(options, db), operation);
        // For a remediation, nodes are the :certnames of the details looked up by the
        // remediation's :id. Otherwise the patch_group_id string goes through str->uuid, and the
        // group's current resolved nodes are read from the db.
        Object nodes = remediation != null ? RT.get(((IFn) getRemediationDetails.getRawRoot()).invoke(RT.get(options, db),
                RT.get(remediation, id)), RT.keyword(null, "certnames")) : ((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(
                RT.get(options, db), ((IFn) strToUuid.getRawRoot()).invoke(RT.get(RT.get(operation, parameters), patchGroupId)));
        // The token is created outside the try, so a failure here throws before any revoke is
        // attempted.
        Object token = ((IFn) createServiceToken.getRawRoot()).invoke(unauthenticated_http_client, rbac_url,
                "pe-patching-service: Puppet run before patching");
        try {
            // The JSON body has the form {"scope":{"nodes":[...]},"enforce_environment":false}.
            // The response body is requested as a stream so that safe-parse-input-stream can read
            // it.
            Object response = ((IFn) post.getRawRoot()).invoke(client, RT.get(options, orchestratorUrl) + "/v1/command/deploy",
                    RT.mapUniqueKeys(headers, RT.mapUniqueKeys("X-Authentication", token, "Content-Type", "application/json"),
                            bodyKw, ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(
                                    scope, RT.mapUniqueKeys(nodesKw, nodes), enforceEnvironment, Boolean.FALSE)),
                            as, stream));
            // The body is parsed before the status check, so a refused request can put the parsed
            // body in both the message and the exception data.
            Object body = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(response, bodyKw), Boolean.TRUE);
            // A status that valid-status? rejects ends the call with an ExceptionInfo carrying
            // :status and :body. The finally block still revokes the token.
            if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) {
                throw new ExceptionInfo(tr("The orchestrator refused the Puppet run: {0}", body),
                        RT.mapUniqueKeys(status, RT.get(response, status), bodyKw, body));
            }
            Object job = RT.get(body, jobKw);
            // The job's :id is passed as the URL to poll. Sleep time and iteration limit are
            // passed in the order wait-for-job-completion declares them. The result is nil when
            // job-loop gives nil.
            Object items = ((IFn) waitForJobCompletion.getRawRoot()).invoke(RT.get(job, id), client,
                    RT.get(options, iterationSleepTimeMs), RT.get(options, maxWaitIterations));
            IPersistentVector succeeded = PersistentVector.EMPTY;
            // Keeps the :name of each item whose :state passes is-success-state?, in item order.
            // For example, items a, b and c where only a and c pass give [a c].
            for (ISeq s = RT.seq(items); s != null; s = s.next()) {
                if (RT.booleanCast(((IFn) isSuccessState.getRawRoot()).invoke(RT.get(s.first(), state)))) {
                    succeeded = succeeded.cons(RT.get(s.first(), name));
                }
            }
            // The :result holds the job's :name as :job-id and the succeeded node names. It is
            // built the same way for every outcome, so the two branches below only differ in the
            // description.
            IPersistentMap entry = RT.map(stage, stageRunPuppet.getRawRoot(), state, succeeded.count() > 0 ? success : failed,
                    result, RT.mapUniqueKeys(jobId, RT.get(job, name), nodesKw, succeeded));
            // When items is nil, succeeded is empty and the state is already :failed. This check
            // runs first so that a timeout gets its own description rather than the no-success
            // one.
            if (items == null) return entry.assoc(description, tr("The Puppet run (job {0}) did not finish in time", RT.get(job, name)));
            // A finished job with at least one successful node returns the entry without a
            // description.
            return succeeded.count() > 0 ? entry
                    : entry.assoc(description, tr("Puppet did not run successfully on any node (job {0})", RT.get(job, name)));
        } finally {
            ((IFn) revokeServiceToken.getRawRoot()).invoke(unauthenticated_http_client, rbac_url, token);
        }
    }

    public Object invoke(Object options, Object operation) {
        return invokeStatic(options, operation);
    }
}
