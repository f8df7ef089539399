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

public final class utils$fn__35144 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "find-operations");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(
                    Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "type"), Symbol.intern(null, "parameters")),
                    Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "type"), Symbol.intern(null, "parameters"),
                            Symbol.intern(null, "states")))),
            RT.keyword(null, "doc"), "Gets the operations of the given type whose parameters contain the given ones,\n  optionally only those in the given states.",
            RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/utils.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new utils$fn__35144$find_operations__35147());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
