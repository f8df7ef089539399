package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// (s/defn trigger-patch-task! ...)
public final class trigger_patch_task$fn__37020 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "trigger-patch-task!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "operation"), Symbol.intern(null, "nodes"), Symbol.intern(null, "params"), Symbol.intern(null, "next-stage")))),
            RT.keyword(null, "doc"), "The task-creation stage: starts the patch task on the nodes and records its job.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new trigger_patch_task$fn__37020$trigger_patch_task_BANG___37022());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
