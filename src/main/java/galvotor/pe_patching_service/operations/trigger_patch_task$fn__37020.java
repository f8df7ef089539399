/*
 * Defines trigger-patch-task!. This function creates orchestrator patch tasks for an operation and
 * records each step as an event on the operation's id. For a non-remediation job, one task covers
 * all given nodes with params unchanged. For each created task, a success event under
 * stage-task-creation records the job name and certnames. An event with next-stage and state
 * :created is always added last, and its return value is the function's result. Invoking this
 * class attaches arglists metadata and binds the Var root.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.patch_jobs$fn__35572;

public final class trigger_patch_task$fn__37020 extends AFunction {
    public static final Var triggerPatchTask = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "trigger-patch-task!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options operation nodes params next-stage])}");

    public static final class trigger_patch_task_BANG___37022 extends AFunction {
        public static final Var createPatchTask = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "create-patch-task");
        public static final Keyword dbKw = RT.keyword(null, "db");
        public static final Keyword idKw = RT.keyword(null, "id");
        public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword stage = RT.keyword(null, "stage");
        public static final Var stageTaskCreation = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Keyword success = RT.keyword(null, "success");
        public static final Keyword result = RT.keyword(null, "result");
        public static final Keyword jobId = RT.keyword(null, "job-id");
        public static final Keyword name = RT.keyword(null, "name");
        public static final Keyword nodesKw = RT.keyword(null, "nodes");
        public static final Keyword created = RT.keyword(null, "created");
        public static final Keyword certnamesKw = RT.keyword(null, "certnames");
        public static final Keyword packagesKw = RT.keyword(null, "packages");
        public static final Var groupCertnamesByPackages = RT.var("galvotor.pe-patching-service.patch-jobs", "group-certnames-by-packages");
        public static final Var selectKeys = RT.var("clojure.core", "select-keys");
        public static final Var getPatchesForNodes = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patches-for-nodes");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");

        // A remediation job gets one task per set of packages to install, on the certnames that need that set.
        public static Object invokeStatic(Object options, Object operation, Object nodes, Object params, Object next_stage) {
            // The db and operation id are read once and shared by every event added below.
            Object db = RT.get(options, dbKw);
            Object id = RT.get(operation, idKw);
            IFn add_event = (IFn) addEvent.getRawRoot();
            Object remediation = patch_jobs$fn__35572.remediationJob(db, operation);
            // The non-remediation case is a one-entry vector without :packages. For a remediation,
            // select-keys keeps only the patch entries keyed by the given nodes; for example,
            // nodes [a] against entries for a and b keeps a. The grouping is then built from that
            // subset.
            Object tasks = remediation == null ? RT.vector(RT.mapUniqueKeys(certnamesKw, nodes)) : ((IFn) groupCertnamesByPackages.getRawRoot()).invoke(
                    ((IFn) selectKeys.getRawRoot()).invoke(((IFn) getPatchesForNodes.getRawRoot()).invoke(db, RT.get(remediation, idKw)), nodes));
            // The non-remediation vector always holds one entry, so only an empty remediation
            // grouping reaches this branch. It logs a success event with a description, and the
            // function still goes on to add the :created event.
            if (RT.count(tasks) == 0) {
                add_event.invoke(db, id, RT.mapUniqueKeys(stage, stageTaskCreation.getRawRoot(), state, success, RT.keyword(null, "description"),
                        ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.operations.trigger_patch_task",
                                ((IFn) systemLocale.getRawRoot()).invoke(), "No node of the job has a package to install: nothing was patched")));
            }
            for (ISeq s = RT.seq(tasks); s != null; s = s.next()) {
                Object certnames = RT.get(s.first(), certnamesKw);
                Object packages = RT.get(s.first(), packagesKw);
                // A group with :packages gets them added to params under :packages. A group
                // without them, such as the non-remediation entry, uses params as passed. If
                // createPatchTask throws, the loop stops: events for tasks already created remain,
                // and the :created event is not added.
                Object job = ((IFn) createPatchTask.getRawRoot()).invoke(options, certnames, packages == null ? params : RT.assoc(params, packagesKw, packages));
                add_event.invoke(db, id, RT.mapUniqueKeys(stage, stageTaskCreation.getRawRoot(), state, success,
                        result, RT.mapUniqueKeys(jobId, RT.get(job, name), nodesKw, certnames)));
            }
            // The function returns add-event!'s result for the :created event.
            return add_event.invoke(db, id, RT.mapUniqueKeys(stage, next_stage, state, created));
        }

        public Object invoke(Object options, Object operation, Object nodes, Object params, Object next_stage) {
            return invokeStatic(options, operation, nodes, params, next_stage);
        }
    }

    public static Object invokeStatic() {
        // Metadata is attached before the root is bound.
        triggerPatchTask.setMeta((IPersistentMap) meta);
        triggerPatchTask.bindRoot(new trigger_patch_task_BANG___37022());
        return triggerPatchTask;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
