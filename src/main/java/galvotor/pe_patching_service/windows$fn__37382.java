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

// (s/defn in-maintenance-window? :- s/Bool [maint-windows t :- Instant] ...)
public final class windows$fn__37382 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "in-maintenance-window?");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "maint-windows"), Symbol.intern(null, "t")))),
            RT.keyword(null, "doc"), "Whether t falls in one of the maintenance windows; with none, any time does.",
            RT.keyword(null, "line"), 625, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37382$in_maintenance_window_QMARK___37383());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
