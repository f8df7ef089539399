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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "trigger-patch-task!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options operation nodes params next-stage])}");

    public static final class trigger_patch_task_BANG___37022 extends AFunction {
        public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "create-patch-task");
        public static final Keyword const__1 = RT.keyword(null, "db");
        public static final Keyword const__2 = RT.keyword(null, "id");
        public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword const__4 = RT.keyword(null, "stage");
        public static final Var const__5 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
        public static final Keyword const__6 = RT.keyword(null, "state");
        public static final Keyword const__7 = RT.keyword(null, "success");
        public static final Keyword const__8 = RT.keyword(null, "result");
        public static final Keyword const__9 = RT.keyword(null, "job-id");
        public static final Keyword const__10 = RT.keyword(null, "name");
        public static final Keyword const__11 = RT.keyword(null, "nodes");
        public static final Keyword const__12 = RT.keyword(null, "created");
        public static final Keyword const__13 = RT.keyword(null, "certnames");
        public static final Keyword const__14 = RT.keyword(null, "packages");
        public static final Var const__15 = RT.var("galvotor.pe-patching-service.patch-jobs", "group-certnames-by-packages");
        public static final Var const__16 = RT.var("clojure.core", "select-keys");
        public static final Var const__17 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patches-for-nodes");
        public static final Var const__18 = RT.var("galvotor.i18n.core", "translate");
        public static final Var const__19 = RT.var("galvotor.i18n.core", "system-locale");

        // A remediation job gets one task per set of packages to install, on the certnames that need that set.
        public static Object invokeStatic(Object options, Object operation, Object nodes, Object params, Object next_stage) {
            Object db = RT.get(options, const__1);
            Object id = RT.get(operation, const__2);
            IFn add_event = (IFn) const__3.getRawRoot();
            Object remediation = patch_jobs$fn__35572.remediationJob(db, operation);
            Object tasks = remediation == null ? RT.vector(RT.mapUniqueKeys(const__13, nodes)) : ((IFn) const__15.getRawRoot()).invoke(
                    ((IFn) const__16.getRawRoot()).invoke(((IFn) const__17.getRawRoot()).invoke(db, RT.get(remediation, const__2)), nodes));
            if (RT.count(tasks) == 0) {
                add_event.invoke(db, id, RT.mapUniqueKeys(const__4, const__5.getRawRoot(), const__6, const__7, RT.keyword(null, "description"),
                        ((IFn) const__18.getRawRoot()).invoke("galvotor.pe_patching_service.operations.trigger_patch_task",
                                ((IFn) const__19.getRawRoot()).invoke(), "No node of the job has a package to install: nothing was patched")));
            }
            for (ISeq s = RT.seq(tasks); s != null; s = s.next()) {
                Object certnames = RT.get(s.first(), const__13);
                Object packages = RT.get(s.first(), const__14);
                Object job = ((IFn) const__0.getRawRoot()).invoke(options, certnames, packages == null ? params : RT.assoc(params, const__14, packages));
                add_event.invoke(db, id, RT.mapUniqueKeys(const__4, const__5.getRawRoot(), const__6, const__7,
                        const__8, RT.mapUniqueKeys(const__9, RT.get(job, const__10), const__11, certnames)));
            }
            return add_event.invoke(db, id, RT.mapUniqueKeys(const__4, next_stage, const__6, const__12));
        }

        public Object invoke(Object options, Object operation, Object nodes, Object params, Object next_stage) {
            return invokeStatic(options, operation, nodes, params, next_stage);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new trigger_patch_task_BANG___37022());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
