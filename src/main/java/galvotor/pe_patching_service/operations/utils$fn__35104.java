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

public final class utils$fn__35104 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id"),
                    Symbol.intern(null, "event")))),
            RT.keyword(null, "doc"), "Appends an Event to the history of the operation with the given ID, holding the\n  operation's row lock. Returns the updated operation, or nil when there is none.",
            RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/utils.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new utils$fn__35104$add_event_BANG___35107());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
