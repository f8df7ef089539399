package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37382$in_maintenance_window_QMARK___37383 extends AFunction {
    public static final Var windowContains = RT.var("galvotor.pe-patching-service.windows", "window-contains?");

    // (or (empty? maint-windows) (boolean (some #(window-contains? % t) maint-windows)))
    public static Object invokeStatic(Object maint_windows, Object t) {
        ISeq windows = RT.seq(maint_windows);
        if (windows == null) {
            return Boolean.TRUE;
        }
        for (; windows != null; windows = windows.next()) {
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
