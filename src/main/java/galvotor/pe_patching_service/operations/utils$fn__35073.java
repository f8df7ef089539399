/*
 * Defines event->history-entry. This function returns the given event map with :timestamp set to
 * get-time-now's value, replacing any :timestamp already there. Invoking this class attaches
 * arglists metadata and binds the Var root to it.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__35073 extends AFunction {
    public static final Var eventToHistoryEntry = RT.var("galvotor.pe-patching-service.operations.utils", "event->history-entry");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([event])}");

    public static final class event__GT_history_entry__35076 extends AFunction {
        public static final Keyword timestamp = RT.keyword(null, "timestamp");
        public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

        public static Object invokeStatic(Object event) {
            // assoc on a nil event gives a map holding only :timestamp. The time is taken at the
            // moment of the call, so two calls on the same event can give different timestamps.
            return RT.assoc(event, timestamp, ((IFn) getTimeNow.getRawRoot()).invoke());
        }

        public Object invoke(Object event) {
            return invokeStatic(event);
        }
    }

    public static Object invokeStatic() {
        eventToHistoryEntry.setMeta((IPersistentMap) meta);
        eventToHistoryEntry.bindRoot(new event__GT_history_entry__35076());
        return eventToHistoryEntry;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
