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

// (s/defn ^:private get-window [db table :- s/Keyword id :- UUID] ...)
public final class windows$fn__37129 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "get-window");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "table"), Symbol.intern(null, "id")))),
            RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37129$get_window__37130());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
