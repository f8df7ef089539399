/*
 * Registers run-time-reasons, which lists why a patch job may not run at t, and returns the var
 * after binding it. It applies in-maintenance-window? and in-blackout-window? to windows the
 * caller has already loaded, and each reason is a translated message. validate-run-times calls it
 * once per run time and treats an empty vector as valid.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37431 extends AFunction {
    public static final Var runTimeReasons = RT.var("galvotor.pe-patching-service.windows", "run-time-reasons");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([maint-windows blackout-windows t])}");

    // Why a patch job may not run at t; empty when it may
    public static final class run_time_reasons__37432 extends AFunction {
        public static final Var inMaintenanceWindow = RT.var("galvotor.pe-patching-service.windows", "in-maintenance-window?");
        public static final Var inBlackoutWindow = RT.var("galvotor.pe-patching-service.windows", "in-blackout-window?");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");

        /**
         * Messages are translated with the system locale under the windows namespace, so every
         * caller gets them in the same language.
         */
        private static Object message(String text) {
            return ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.windows",
                    ((IFn) systemLocale.getRawRoot()).invoke(), text);
        }

        public static Object invokeStatic(Object maint_windows, Object blackout_windows, Object t) {
            // cons on a vector appends, so the reasons keep the order in which the checks run.
            IPersistentVector reasons = PersistentVector.EMPTY;
            if (!RT.booleanCast(((IFn) inMaintenanceWindow.getRawRoot()).invoke(maint_windows, t))) {
                reasons = reasons.cons(message("The time is outside the patch group's maintenance windows"));
            }
            // The two checks run independently, so a time outside every maintenance window and
            // inside a blackout window gets two reasons, the maintenance one first. With no
            // maintenance windows and t inside a blackout, only the blackout reason appears.
            if (RT.booleanCast(((IFn) inBlackoutWindow.getRawRoot()).invoke(blackout_windows, t))) {
                reasons = reasons.cons(message("The time is inside one of the patch group's blackout windows"));
            }
            return reasons;
        }

        public Object invoke(Object maint_windows, Object blackout_windows, Object t) {
            return invokeStatic(maint_windows, blackout_windows, t);
        }
    }

    public static Object invokeStatic() {
        runTimeReasons.setMeta((IPersistentMap) meta);
        runTimeReasons.bindRoot(new run_time_reasons__37432());
        return runTimeReasons;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
