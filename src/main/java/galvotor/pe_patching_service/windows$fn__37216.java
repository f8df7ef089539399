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

// (s/defn ^:private window-not-found [window-id :- s/Str] ...)
public final class windows$fn__37216 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "window-not-found");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "window-id")))),
            RT.keyword(null, "doc"), "The answer to a request for a window that does not exist.",
            RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37216$window_not_found__37217());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
