package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public final class utils$fn__35047 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"),
                    Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "state"), Symbol.intern(null, "creator"),
                            Symbol.intern(null, "parameters")))))),
            RT.keyword(null, "doc"), "Creates an operation of the given type with its creator and parameters, in the given\n  state (queued when none is given). Returns the operation.",
            RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/utils.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new utils$fn__35047$create_operation_BANG___35050());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
