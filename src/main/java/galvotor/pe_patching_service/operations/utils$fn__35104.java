/*
 * Defines add-event! by binding its Clojure var to a function that appends one event to an
 * operation's history inside a database transaction. When invoked, the outer function attaches the
 * arglists metadata and installs the inner function as the var's root. The inner function hands a
 * closure over id and event to db-transaction*, which calls it with the transaction connection.
 * The closure locks the operation row, rewrites its history column and re-reads the row.
 */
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
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db id event])}");

    public static final class add_event_BANG___35107 extends AFunction {
        public static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");

        public static final class fn__35108 extends AFunction {
            public static final Var getOperationFn = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
            public static final Var conj = RT.var("clojure.core", "conj");
            public static final Var vec = RT.var("clojure.core", "vec");
            public static final Keyword historyKw = RT.keyword(null, "history");
            public static final Var eventToHistoryEntry = RT.var("galvotor.pe-patching-service.operations.utils", "event->history-entry");
            public static final Var update = RT.var("clojure.java.jdbc", "update!");
            public static final Keyword operations = RT.keyword(null, "operations");
            public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");

            final Object id;
            final Object event;

            public fn__35108(Object id, Object event) {
                this.id = id;
                this.event = event;
            }

            public Object invoke(Object tx) {
                IFn getOperation = (IFn) getOperationFn.getRawRoot();
                // Passing true selects the row FOR UPDATE, so concurrent appends to the same
                // operation wait here instead of each reading the old history and overwriting the
                // other's entry.
                Object operation = getOperation.invoke(tx, id, Boolean.TRUE);
                // A missing operation makes the whole call return nil without writing anything.
                if (operation == null) {
                    return null;
                }
                // vec turns a nil history into an empty vector, so the first event yields a
                // one-entry history; conj then appends at the end, e.g. [a b] plus event e gives
                // [a b e]. The full list is written back as jsonb and replaces the stored column.
                Object history = ((IFn) conj.getRawRoot()).invoke(((IFn) vec.getRawRoot()).invoke(RT.get(operation, historyKw)),
                        ((IFn) eventToHistoryEntry.getRawRoot()).invoke(event));
                ((IFn) update.getRawRoot()).invoke(tx, operations,
                        RT.mapUniqueKeys(historyKw, ((IFn) objToJsonb.getRawRoot()).invoke(history)), RT.vector("id = ?", id));
                // The row is re-read inside the same transaction so the caller gets the new
                // history rather than the copy read above.
                return getOperation.invoke(tx, id);
            }
        }

        public static Object invokeStatic(Object db, Object id, Object event) {
            // The empty map is the options argument to db-transaction*, and the closure's result
            // becomes this call's result.
            return ((IFn) dbTransaction.getRawRoot()).invoke(db, new fn__35108(id, event),
                    PersistentArrayMap.EMPTY);
        }

        public Object invoke(Object db, Object id, Object event) {
            return invokeStatic(db, id, event);
        }
    }

    public static Object invokeStatic() {
        addEvent.setMeta((IPersistentMap) meta);
        addEvent.bindRoot(new add_event_BANG___35107());
        return addEvent;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
