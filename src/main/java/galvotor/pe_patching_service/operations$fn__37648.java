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

// (s/defn run-queued-operations! ...)
public final class operations$fn__37648 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-queued-operations!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options")))),
            RT.keyword(null, "doc"), "Picks up the queued operations and runs each of them. Returns how many were run.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new operations$fn__37648$run_queued_operations_BANG___37650());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
