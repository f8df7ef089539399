/*
 * Registers validate-run-times, which checks proposed run times for one patch group against its
 * maintenance and blackout windows, and returns the var after binding it. It loads both kinds of
 * window through get-patch-group-windows, then passes them with each time to run-time-reasons. The
 * database is read only twice however many times are given.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37470 extends AFunction {
    public static final Var validateRunTimes = RT.var("galvotor.pe-patching-service.windows", "validate-run-times");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id run-times])}");

    // Each run time with whether a job of the patch group may run then, and the reasons when it may not
    public static final class validate_run_times__37471 extends AFunction {
        public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
        public static final Keyword patchGroupsMaintWindows = RT.keyword(null, "patch_groups_maint_windows");
        public static final Keyword blackoutWindows = RT.keyword(null, "blackout_windows");
        public static final Keyword patchGroupsBlackoutWindows = RT.keyword(null, "patch_groups_blackout_windows");
        public static final Keyword runTime = RT.keyword(null, "run_time");
        public static final Keyword valid = RT.keyword(null, "valid");
        public static final Keyword reasonsKw = RT.keyword(null, "reasons");
        public static final Var getPatchGroupWindows = RT.var("galvotor.pe-patching-service.windows", "get-patch-group-windows");
        public static final Var runTimeReasons = RT.var("galvotor.pe-patching-service.windows", "run-time-reasons");

        public static Object invokeStatic(Object db, Object patch_group_id, Object run_times) {
            // The windows are loaded before the loop and shared by every run time. Both queries
            // still run when run_times is empty, and the result is then an empty vector.
            IFn groupWindows = (IFn) getPatchGroupWindows.getRawRoot();
            Object maintWindows = groupWindows.invoke(db, maintenanceWindows, patchGroupsMaintWindows, patch_group_id);
            Object blackout = groupWindows.invoke(db, blackoutWindows, patchGroupsBlackoutWindows, patch_group_id);
            IPersistentVector results = PersistentVector.EMPTY;
            for (ISeq times = RT.seq(run_times); times != null; times = times.next()) {
                // Each element must be an Instant, since window-contains? casts t to one.
                Object reasons = ((IFn) runTimeReasons.getRawRoot()).invoke(maintWindows, blackout, times.first());
                // Results keep the input order because cons appends to a vector. A time whose
                // reasons are ["The time is outside the patch group's maintenance windows"] gets
                // valid false, and a time with no reasons gets valid true and an empty reasons
                // vector.
                results = results.cons(RT.mapUniqueKeys(runTime, times.first(), valid, RT.count(reasons) == 0, reasonsKw, reasons));
            }
            return results;
        }

        public Object invoke(Object db, Object patch_group_id, Object run_times) {
            return invokeStatic(db, patch_group_id, run_times);
        }
    }

    public static Object invokeStatic() {
        validateRunTimes.setMeta((IPersistentMap) meta);
        validateRunTimes.bindRoot(new validate_run_times__37471());
        return validateRunTimes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
