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

// (s/defn get-patch-group-windows [db table :- s/Keyword join-table :- s/Keyword patch-group-id :- UUID] ...)
public final class windows$fn__37356 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.windows", "get-patch-group-windows");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "table"), Symbol.intern(null, "join-table"), Symbol.intern(null, "patch-group-id")))),
            RT.keyword(null, "doc"), "The windows of table joined to the patch group through join-table, as processed rows.",
            RT.keyword(null, "line"), 612, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/windows.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new windows$fn__37356$get_patch_group_windows__37357());
        return defined;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
