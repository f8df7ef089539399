package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class monitor_job$loop_over_events extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "job-running-retries");
    public static final Keyword const__1 = RT.keyword(null, "job-running-sleep-ms");
    public static final Keyword const__2 = RT.keyword(null, "events");
    public static final Keyword const__3 = RT.keyword(null, "id");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var const__5 = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword const__6 = RT.keyword(null, "as");
    public static final Keyword const__7 = RT.keyword(null, "stream");
    public static final Keyword const__8 = RT.keyword(null, "body");
    public static final Keyword const__9 = RT.keyword(null, "items");
    public static final Var const__10 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "update-nodes-state");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "termination-event");
    public static final Keyword const__12 = RT.keyword(null, "type");
    public static final Keyword const__13 = RT.keyword(null, "failed");
    public static final Var const__14 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "handle-terminated-job");
    public static final Var const__15 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__16 = RT.keyword(null, "stage");
    public static final Var const__17 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Keyword const__18 = RT.keyword(null, "state");
    public static final Keyword const__19 = RT.keyword(null, "description");
    public static final Var const__20 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__21 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword const__22 = RT.keyword(null, "result");
    public static final Keyword const__23 = RT.keyword(null, "job-id");
    public static final Keyword const__24 = RT.keyword(null, "nodes");
    public static final Keyword const__25 = RT.keyword(null, "next-events");

    public static Object invokeStatic(Object db, Object operation_id, Object orch_job_id, Object orch_job, Object nodes,
                                      Object authenticated_http_client, Object p__36830, Object initial_nodes_state) {
        Object events_url = RT.get(RT.get(orch_job, const__2), const__3);
        Object nodes_state = initial_nodes_state;
        for (long attempt = 1; ; attempt++) {
            Object page = ((IFn) const__4.getRawRoot()).invoke(RT.get(((IFn) const__5.getRawRoot()).invoke(
                    authenticated_http_client, events_url, RT.mapUniqueKeys(const__6, const__7)), const__8), Boolean.TRUE);
            Object items = RT.get(page, const__9);
            for (ISeq s = RT.seq(items); s != null; s = s.next()) {
                nodes_state = ((IFn) const__10.getRawRoot()).invoke(nodes_state, s.first());
            }
            Object ended = RT.get(((IFn) const__11.getRawRoot()).invoke(items), const__12);
            boolean finished = Util.equiv("job_finished", ended);
            if (finished && RT.count(RT.get(nodes_state, const__13)) == 0) return nodes_state;
            if (ended != null) {
                ((IFn) const__14.getRawRoot()).invoke(db, operation_id, orch_job_id, finished ? "failed" : "stopped", nodes_state);
                return null;
            }
            if (attempt >= RT.longCast(RT.get(p__36830, const__0))) {
                ((IFn) const__15.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(const__16, const__17.getRawRoot(),
                        const__18, const__13, const__19, ((IFn) const__20.getRawRoot()).invoke(
                                "galvotor.pe_patching_service.operations.monitor_job", ((IFn) const__21.getRawRoot()).invoke(),
                                "The patch task job {0} on {1} nodes was still running after {2} reads of its events",
                                orch_job_id, RT.count(nodes), attempt),
                        const__22, RT.mapUniqueKeys(const__23, orch_job_id, const__24, nodes_state)));
                return null;
            }
            try {
                Thread.sleep(RT.longCast(RT.get(p__36830, const__1)));
            } catch (InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
            Object next = RT.get(RT.get(page, const__25), const__3);
            if (next != null) events_url = next;
        }
    }

    public Object invoke(Object db, Object operation_id, Object orch_job_id, Object orch_job, Object nodes,
                         Object authenticated_http_client, Object p__36830, Object initial_nodes_state) {
        return invokeStatic(db, operation_id, orch_job_id, orch_job, nodes, authenticated_http_client, p__36830,
                initial_nodes_state);
    }
}
