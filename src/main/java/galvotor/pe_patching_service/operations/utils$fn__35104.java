package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__35104 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([db id event])}");

    public static final class add_event_BANG___35107 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "db-transaction*");

        public static final class fn__35108 extends AFunction {
            public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
            public static final Var const__1 = RT.var("clojure.core", "conj");
            public static final Var const__2 = RT.var("clojure.core", "vec");
            public static final Keyword const__3 = RT.keyword(null, "history");
            public static final Var const__4 = RT.var("galvotor.pe-patching-service.operations.utils", "event->history-entry");
            public static final Var const__5 = RT.var("clojure.java.jdbc", "update!");
            public static final Keyword const__6 = RT.keyword(null, "operations");
            public static final Var const__7 = RT.var("galvotor.jdbc-util.core", "obj->jsonb");

            final Object id;
            final Object event;

            public fn__35108(Object id, Object event) {
                this.id = id;
                this.event = event;
            }

            public Object invoke(Object tx) {
                IFn getOperation = (IFn) const__0.getRawRoot();
                Object operation = getOperation.invoke(tx, id, Boolean.TRUE);
                if (operation == null) {
                    return null;
                }
                Object history = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(RT.get(operation, const__3)),
                        ((IFn) const__4.getRawRoot()).invoke(event));
                ((IFn) const__5.getRawRoot()).invoke(tx, const__6,
                        RT.mapUniqueKeys(const__3, ((IFn) const__7.getRawRoot()).invoke(history)), RT.vector("id = ?", id));
                return getOperation.invoke(tx, id);
            }
        }

        public static Object invokeStatic(Object db, Object id, Object event) {
            return ((IFn) const__0.getRawRoot()).invoke(db, new fn__35108(id, event),
                    PersistentArrayMap.EMPTY);
        }

        public Object invoke(Object db, Object id, Object event) {
            return invokeStatic(db, id, event);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new add_event_BANG___35107());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
