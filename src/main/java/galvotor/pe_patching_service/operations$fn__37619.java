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

// (s/defn run-operation! ...)
public final class operations$fn__37619 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-operation!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "operation-id")))),
            RT.keyword(null, "doc"), "Runs the operation with the given ID step by step, at most maximum-operation-loops steps, until\n  it is finished or failed, its latest event live in the registry meanwhile. Returns the operation.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new operations$fn__37619$run_operation_BANG___37621());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
