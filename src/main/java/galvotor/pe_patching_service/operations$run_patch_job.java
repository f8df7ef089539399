/*
 * Moves one patch operation forward by one stage, chosen from its last history entry, and records
 * the outcome as events and operation state in db. An empty history only marks the operation
 * running and records a created event for stage-resolve-nodes. Later calls follow
 * stage-resolve-nodes, stage-run-puppet, stage-task-creation, monitor-job-stage-description and
 * finished-patching-descriptor, each handler being handed the stage that comes next. A last entry
 * in state "failed", a missing entitlement, an unknown stage or any exception ends the operation
 * as failed.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class operations$run_patch_job extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "db");
    public static final Keyword const__1 = RT.keyword(null, "id");
    public static final Keyword const__2 = RT.keyword(null, "history");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.resolve-nodes", "stage-resolve-nodes");
    public static final Keyword const__4 = RT.keyword(null, "stage");
    public static final Keyword const__5 = RT.keyword(null, "state");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations", "finished-patching-descriptor");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword const__8 = RT.keyword(null, "success");
    public static final Var const__9 = RT.var("galvotor.pe-patching-service.license", "check-is-entitled?");
    public static final Keyword const__10 = RT.keyword(null, "license-server");
    public static final Keyword const__11 = RT.keyword(null, "failed");
    public static final Keyword const__12 = RT.keyword(null, "description");
    public static final Var const__13 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__14 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__15 = RT.var("galvotor.pe-patching-service.license", "entitlement-check");
    public static final Var const__16 = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
    public static final Keyword const__17 = RT.keyword(null, "creator");
    public static final Keyword const__18 = RT.keyword(null, "get-subject");
    public static final Keyword const__19 = RT.keyword(null, "created");
    public static final Keyword const__20 = RT.keyword(null, "login");
    public static final Var const__21 = RT.var("galvotor.pe-patching-service.operations.resolve-nodes", "update-resolved-nodes!");
    public static final Var const__22 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "stage-run-puppet");
    public static final Var const__23 = RT.var("galvotor.pe-patching-service.operations.run-puppet", "run-puppet-and-wait-for-result");
    public static final Var const__24 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
    public static final Keyword const__25 = RT.keyword(null, "result");
    public static final Var const__26 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var const__27 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Keyword const__28 = RT.keyword(null, "parameters");
    public static final Keyword const__29 = RT.keyword(null, "job_id");
    public static final Var const__30 = RT.var("galvotor.pe-patching-service.removed-nodes", "search-for-nodes-in-puppetdb-with-patching");
    public static final Keyword const__31 = RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__32 = RT.keyword(null, "puppetdb-url");
    public static final Keyword const__33 = RT.keyword(null, "nodes");
    public static final Var const__34 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "trigger-patch-task!");
    public static final Var const__35 = RT.var("clojure.core", "select-keys");
    public static final Var const__36 = RT.var("galvotor.pe-patching-service.operations", "valid-patch-parameter-keys");
    public static final Var const__37 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job-stage-description");
    public static final Var const__38 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job!");
    public static final Var const__39 = RT.var("galvotor.pe-patching-service.operations", "retries-keys");
    public static final Var const__40 = RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");

    /**
     * Translates msg in the system locale, filling its {0} placeholder with arg.
     */
    static Object tr(String msg, Object arg) {
        return ((IFn) const__13.getRawRoot()).invoke("galvotor.pe_patching_service.operations", ((IFn) const__14.getRawRoot()).invoke(),
                msg, arg);
    }

    /**
     * Sets the final state, then calls set-finished!; each path that ends the operation goes
     * through here.
     */
    static Object finish(Object db, Object id, String state) {
        ((IFn) const__16.getRawRoot()).invoke(db, id, state);
        return ((IFn) const__40.getRawRoot()).invoke(db, id);
    }

    // Nothing but the closing step runs without the licence's entitlement.
    public static Object invokeStatic(Object options, Object operation) {
        Object db = RT.get(options, const__0);
        Object id = RT.get(operation, const__1);
        Object history = RT.get(operation, const__2);
        int steps = RT.count(history);
        // The last history entry, or nil for an empty history.
        Object last = steps == 0 ? null : RT.nth(history, steps - 1);
        // An empty history starts at stage-resolve-nodes; otherwise the last entry's :stage is
        // compared by value with the stage vars' roots below.
        Object stage = steps == 0 ? const__3.getRawRoot() : RT.get(last, const__4);
        IFn add_event = (IFn) const__7.getRawRoot();
        try {
            // Tested before the entitlement check, so a failed operation closes even without the
            // entitlement.
            if (steps > 0 && Util.equiv("failed", RT.get(last, const__5))) return finish(db, id, "failed");
            // Reaching the finished descriptor records a success event and marks the operation
            // finished.
            if (Util.equiv(stage, const__6.getRawRoot())) {
                add_event.invoke(db, id, RT.mapUniqueKeys(const__4, stage, const__5, const__8));
                return finish(db, id, "finished");
            }
            // The failure event names the first element of entitlement-check as the missing
            // entitlement.
            if (!RT.booleanCast(((IFn) const__9.getRawRoot()).invoke(RT.get(options, const__10)))) {
                add_event.invoke(db, id, RT.mapUniqueKeys(const__4, stage, const__5, const__11, const__12,
                        tr("Not patching: the license does not hold the {0} entitlement", RT.first(const__15.getRawRoot()))));
                return finish(db, id, "failed");
            }
            // First call for this operation: it records the start and returns, with no stage work
            // run on this call.
            if (steps == 0) {
                ((IFn) const__16.getRawRoot()).invoke(db, id, "running");
                Object creator = RT.get(operation, const__17);
                // :get-subject in options maps the creator to a subject; the event names the
                // subject's :login, or the raw creator when no subject is found or there is no
                // creator.
                Object subject = creator == null ? null : ((IFn) RT.get(options, const__18)).invoke(creator);
                return add_event.invoke(db, id, RT.mapUniqueKeys(const__4, stage, const__5, const__19, const__12,
                        tr("Patching started for {0}", subject == null ? creator : RT.get(subject, const__20))));
            }
            if (Util.equiv(stage, const__3.getRawRoot())) {
                // update-resolved-nodes! receives stage-run-puppet as the stage to move to.
                return ((IFn) const__21.getRawRoot()).invoke(options, operation, const__22.getRawRoot());
            }
            if (Util.equiv(stage, const__22.getRawRoot())) {
                // The run's entry is recorded as returned; only a :success entry is followed by a
                // created event for stage-task-creation, otherwise nothing more is recorded and
                // nil comes back.
                Object entry = ((IFn) const__23.getRawRoot()).invoke(options, operation);
                add_event.invoke(db, id, entry);
                // Identity comparison is enough here because keywords are interned.
                return RT.get(entry, const__5) == const__8
                        ? add_event.invoke(db, id, RT.mapUniqueKeys(const__4, const__24.getRawRoot(), const__5, const__19)) : null;
            }
            if (Util.equiv(stage, const__24.getRawRoot())) {
                // the nodes Puppet ran on that have pe_patch in place in PuppetDB
                Object puppet_run = RT.get(RT.nth(history, steps - 2), const__25);
                // The job id is read from the operation's :parameters :job_id and parsed by
                // str->uuid.
                Object patch_job = ((IFn) const__26.getRawRoot()).invoke(db,
                        ((IFn) const__27.getRawRoot()).invoke(RT.get(RT.get(operation, const__28), const__29)));
                // Only nodes from the run's :nodes go to the search, with the authenticated client
                // and pdb URL from options.
                Object nodes = ((IFn) const__30.getRawRoot()).invoke(RT.get(puppet_run, const__33), RT.get(options, const__31),
                        RT.get(options, const__32));
                // Only valid-patch-parameter-keys of the job's :parameters are passed on;
                // monitoring is the next stage.
                return ((IFn) const__34.getRawRoot()).invoke(options, operation, nodes, ((IFn) const__35.getRawRoot()).invoke(
                        RT.get(patch_job, const__28), const__36.getRawRoot()), const__37.getRawRoot());
            }
            if (Util.equiv(stage, const__37.getRawRoot())) {
                // Options are narrowed to retries-keys, and finished-patching-descriptor is handed
                // on as the next stage, so the call after monitoring finishes the operation.
                return ((IFn) const__38.getRawRoot()).invoke(options, operation,
                        ((IFn) const__35.getRawRoot()).invoke(options, const__39.getRawRoot()), const__6.getRawRoot());
            }
            // Any other stage value fails the operation through the catch below.
            throw new ExceptionInfo("Unknown stage " + stage, RT.mapUniqueKeys(const__4, stage));
        } catch (Exception e) {
            // The failure is recorded under the stage that was in progress, with the exception's
            // message as the description.
            add_event.invoke(db, id, RT.mapUniqueKeys(const__4, stage, const__5, const__11, const__12, e.getMessage()));
            return finish(db, id, "failed");
        }
    }

    public Object invoke(Object options, Object operation) {
        return invokeStatic(options, operation);
    }
}
