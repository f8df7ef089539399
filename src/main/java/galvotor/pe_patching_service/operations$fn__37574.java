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

// (s/defn run-operation-step! ...)
public final class operations$fn__37574 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-operation-step!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "operation")))),
            RT.keyword(null, "doc"), "Takes the operation one step further with the function of its type.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new operations$fn__37574$run_operation_step_BANG___37576());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
