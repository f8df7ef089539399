/*
 * Defines loop-over-events, which reads an orchestrator job's event feed over and over and folds
 * each event into the node state with update-nodes-state. It stops on a termination event or after
 * a bounded number of reads. It returns the final node state only when the job finished with no
 * failed node. Every other ending writes a failed event for the monitor stage and returns null.
 * The retries map supplies both the read limit and the pause between reads.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class monitor_job$loop_over_events extends AFunction {
    public static final Keyword jobRunningRetries = RT.keyword(null, "job-running-retries");
    public static final Keyword jobRunningSleepMs = RT.keyword(null, "job-running-sleep-ms");
    public static final Keyword events = RT.keyword(null, "events");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword itemsKw = RT.keyword(null, "items");
    public static final Var updateNodesState = RT.var("galvotor.pe-patching-service.operations.monitor-job", "update-nodes-state");
    public static final Var terminationEvent = RT.var("galvotor.pe-patching-service.operations.monitor-job", "termination-event");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword failed = RT.keyword(null, "failed");
    public static final Var handleTerminatedJob = RT.var("galvotor.pe-patching-service.operations.monitor-job", "handle-terminated-job");
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var monitorJobStageDescription = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword result = RT.keyword(null, "result");
    public static final Keyword jobId = RT.keyword(null, "job-id");
    public static final Keyword nodesKw = RT.keyword(null, "nodes");
    public static final Keyword nextEvents = RT.keyword(null, "next-events");

    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object orch_job, Object nodes,
                                      Object authenticated_http_client, Object retries, Object initial_nodes_state) {
        // The first feed URL is the :id found under the :events entry of the job info.
        Object events_url = RT.get(RT.get(orch_job, events), id);
        Object nodes_state = initial_nodes_state;
        for (long attempt = 1; ; attempt++) {
            // Each read issues a GET that asks for the response as a stream and parses its body.
            Object page = ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(((IFn) get.getRawRoot()).invoke(
                    authenticated_http_client, events_url, RT.mapUniqueKeys(as, stream)), body), Boolean.TRUE);
            Object items = RT.get(page, itemsKw);
            for (ISeq s = RT.seq(items); s != null; s = s.next()) {
                // The node state carries across reads, so events from every page accumulate in one
                // map.
                nodes_state = ((IFn) updateNodesState.getRawRoot()).invoke(nodes_state, s.first());
            }
            // Only the first termination event in the current page is consulted, and its :type
            // decides the outcome.
            Object ended = RT.get(((IFn) terminationEvent.getRawRoot()).invoke(items), type);
            boolean finished = Util.equiv("job_finished", ended);
            // A finished job counts as success only if :failed is empty. Counting a missing map
            // also gives zero.
            if (finished && RT.count(RT.get(nodes_state, failed)) == 0) return nodes_state;
            // A finished job with failed nodes is reported as failed, and any other termination
            // type as stopped.
            if (ended != null) {
                ((IFn) handleTerminatedJob.getRawRoot()).invoke(db, operation_id, orch_job_id, finished ? "failed" : "stopped", nodes_state);
                return null;
            }
            // Example: with job-running-retries 3, the feed is read three times, and a third read
            // without termination writes a failure naming 3 reads. A limit of 1 or less still
            // allows one read.
            if (attempt >= RT.longCast(RT.get(retries, jobRunningRetries))) {
                ((IFn) addEvent.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(stage, monitorJobStageDescription.getRawRoot(),
                        state, failed, description, ((IFn) translate.getRawRoot()).invoke(
                                "galvotor.pe_patching_service.operations.monitor_job", ((IFn) systemLocale.getRawRoot()).invoke(),
                                "The patch task job {0} on {1} nodes was still running after {2} reads of its events",
                                orch_job_id, RT.count(nodes), attempt),
                        result, RT.mapUniqueKeys(jobId, orch_job_id, nodesKw, nodes_state)));
                // The failure message counts the original node list, while the result stores the
                // node state reached so far.
                return null;
            }
            try {
                // No pause follows the last allowed read, because the limit check runs first.
                Thread.sleep(RT.longCast(RT.get(retries, jobRunningSleepMs)));
            } catch (InterruptedException e) {
                // An interrupt during the pause is rethrown unchecked, which ends the loop.
                throw Util.sneakyThrow(e);
            }
            Object next = RT.get(RT.get(page, nextEvents), id);
            // Without a :next-events link, the next read uses the same URL again.
            if (next != null) events_url = next;
        }
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object orch_job, Object nodes,
                         Object authenticated_http_client, Object retries, Object initial_nodes_state) {
        return invokeStatic(db, operation_id, orch_job_id, orch_job, nodes, authenticated_http_client, retries,
                initial_nodes_state);
    }
}
