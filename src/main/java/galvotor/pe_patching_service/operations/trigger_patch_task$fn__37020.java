package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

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

        public static Object invokeStatic(Object options, Object operation, Object nodes, Object params, Object next_stage) {
            Object job = ((IFn) const__0.getRawRoot()).invoke(options, nodes, params);
            Object db = RT.get(options, const__1);
            Object id = RT.get(operation, const__2);
            ((IFn) const__3.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__4, const__5.getRawRoot(), const__6, const__7,
                    const__8, RT.mapUniqueKeys(const__9, RT.get(job, const__10), const__11, nodes)));
            return ((IFn) const__3.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__4, next_stage, const__6, const__12));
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
