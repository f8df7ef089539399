/*
 * Registers window-contains?, which says whether a moment t falls inside one window, recurring or
 * one-time, and returns the var after binding it. Recurring windows are handed to
 * series-instance-at, and both the maintenance and the blackout checks call this for each window.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

public final class windows$fn__37331 extends AFunction {
    public static final Var windowContains = RT.var("galvotor.pe-patching-service.windows", "window-contains?");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([window t])}");

    // A one-time window is open from its start until its end, or for good when it has none
    public static final class window_contains_QMARK___37332 extends AFunction {
        public static final Keyword series = RT.keyword(null, "series");
        public static final Keyword windowStart = RT.keyword(null, "window_start");
        public static final Keyword windowEnd = RT.keyword(null, "window_end");
        public static final Var seriesInstanceAt = RT.var("galvotor.pe-patching-service.windows", "series-instance-at");

        public static Object invokeStatic(Object window, Object t) {
            if (RT.get(window, series) != null) {
                // Only whether an instance exists matters here, not when it starts.
                return ((IFn) seriesInstanceAt.getRawRoot()).invoke(window, t) != null;
            }
            Instant end = (Instant) RT.get(window, windowEnd);
            // The start is inclusive and the end exclusive, so for a 10:00 to 12:00 window a t of
            // 10:00 is inside and 12:00 is not. Both fields must already be Instants.
            return !((Instant) t).isBefore((Instant) RT.get(window, windowStart)) && (end == null || ((Instant) t).isBefore(end));
        }

        public Object invoke(Object window, Object t) {
            return invokeStatic(window, t);
        }
    }

    public static Object invokeStatic() {
        windowContains.setMeta((IPersistentMap) meta);
        windowContains.bindRoot(new window_contains_QMARK___37332());
        return windowContains;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
