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

// (s/defn series-instance-at :- (s/maybe Instant) [window t :- Instant] ...)
public final class windows$fn__37307 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "series-instance-at");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "window"), Symbol.intern(null, "t")))),
            RT.keyword(null, "doc"), "The start of the instance of the repeating window that is open at the instant t, or nil.",
            RT.keyword(null, "line"), 586, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37307$series_instance_at__37308());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
