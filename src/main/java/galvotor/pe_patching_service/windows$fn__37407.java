/*
 * Registers in-blackout-window?, which answers whether t falls inside any blackout window, and
 * returns the var after binding it; run-time-reasons pairs it with the maintenance check.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37407 extends AFunction {
    public static final Var inBlackoutWindow = RT.var("galvotor.pe-patching-service.windows", "in-blackout-window?");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([blackout-windows t])}");

    // (boolean (some #(window-contains? % t) blackout-windows))
    public static final class in_blackout_window_QMARK___37408 extends AFunction {
        public static final Var windowContains = RT.var("galvotor.pe-patching-service.windows", "window-contains?");

        public static Object invokeStatic(Object blackout_windows, Object t) {
            // Unlike the maintenance check there is no special case for empty input. nil or an
            // empty collection never enters the loop and gives false, so a group without blackout
            // windows never blocks a run.
            for (ISeq windows = RT.seq(blackout_windows); windows != null; windows = windows.next()) {
                // Returns at the first window that contains t.
                if (RT.booleanCast(((IFn) windowContains.getRawRoot()).invoke(windows.first(), t))) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        public Object invoke(Object blackout_windows, Object t) {
            return invokeStatic(blackout_windows, t);
        }
    }

    public static Object invokeStatic() {
        inBlackoutWindow.setMeta((IPersistentMap) meta);
        inBlackoutWindow.bindRoot(new in_blackout_window_QMARK___37408());
        return inBlackoutWindow;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
