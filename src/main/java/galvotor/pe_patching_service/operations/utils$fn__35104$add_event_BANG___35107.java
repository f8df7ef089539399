package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__35104$add_event_BANG___35107 extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "db-transaction*");

    public static Object invokeStatic(Object db, Object id, Object event) {
        return ((IFn) const__0.getRawRoot()).invoke(db, new utils$fn__35104$add_event_BANG___35107$fn__35108(id, event),
                PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object db, Object id, Object event) {
        return invokeStatic(db, id, event);
    }
}
