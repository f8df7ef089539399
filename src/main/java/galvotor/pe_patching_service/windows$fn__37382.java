/*
 * Registers in-maintenance-window?, which answers whether t falls inside any of a patch group's
 * maintenance windows, and returns the var after binding it. Having no maintenance windows at all
 * counts as always inside, the opposite of the blackout rule.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37382 extends AFunction {
    public static final Var inMaintenanceWindow = RT.var("galvotor.pe-patching-service.windows", "in-maintenance-window?");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([maint-windows t])}");

    // (or (empty? maint-windows) (boolean (some #(window-contains? % t) maint-windows)))
    public static final class in_maintenance_window_QMARK___37383 extends AFunction {
        public static final Var windowContains = RT.var("galvotor.pe-patching-service.windows", "window-contains?");

        public static Object invokeStatic(Object maint_windows, Object t) {
            // nil and an empty collection both return here, so a group with no maintenance windows
            // never blocks a run.
            if (RT.seq(maint_windows) == null) {
                return Boolean.TRUE;
            }
            for (ISeq windows = RT.seq(maint_windows); windows != null; windows = windows.next()) {
                // The scan stops at the first window containing t, and later windows are not
                // checked.
                if (RT.booleanCast(((IFn) windowContains.getRawRoot()).invoke(windows.first(), t))) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        public Object invoke(Object maint_windows, Object t) {
            return invokeStatic(maint_windows, t);
        }
    }

    public static Object invokeStatic() {
        inMaintenanceWindow.setMeta((IPersistentMap) meta);
        inMaintenanceWindow.bindRoot(new in_maintenance_window_QMARK___37383());
        return inMaintenanceWindow;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
