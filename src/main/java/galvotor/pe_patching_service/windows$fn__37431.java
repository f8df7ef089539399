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

// (s/defn run-time-reasons :- [s/Str] [maint-windows blackout-windows t :- Instant] ...)
public final class windows$fn__37431 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "run-time-reasons");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "maint-windows"), Symbol.intern(null, "blackout-windows"), Symbol.intern(null, "t")))),
            RT.keyword(null, "doc"), "Why a patch job may not run at t: outside every maintenance window, inside a blackout window. Empty when it may.",
            RT.keyword(null, "line"), 639, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37431$run_time_reasons__37432());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
