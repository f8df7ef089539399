package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// (s/defn validate-run-times :- [{:run_time Instant :valid s/Bool :reasons [s/Str]}] [db patch-group-id :- UUID run-times :- [Instant]] ...)
public final class windows$fn__37470 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "validate-run-times");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "run-times")))),
            RT.keyword(null, "doc"), "Each run time with whether a job of the patch group may run then, and the reasons when it may not.",
            RT.keyword(null, "line"), 652, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37470$validate_run_times__37471());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
