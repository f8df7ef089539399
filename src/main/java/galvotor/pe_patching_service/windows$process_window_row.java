/*
 * Turns one window row into its response form by chaining four steps. maybe-insert-next-instance
 * reads :series as a map with :cron, so it comes after the translation step that builds the series
 * from its columns. Nil-field removal comes last, so nil values left by any earlier step are
 * dropped from the result.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$process_window_row extends AFunction {
    public static final Var formatDateTimeResults = RT.var("galvotor.pe-patching-service.windows", "format-date-time-results");
    public static final Var maybeTranslateWindowsFields = RT.var("galvotor.pe-patching-service.windows", "maybe-translate-windows-fields");
    public static final Var maybeInsertNextInstance = RT.var("galvotor.pe-patching-service.windows", "maybe-insert-next-instance");
    public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");

    // (-> row format-date-time-results maybe-translate-windows-fields maybe-insert-next-instance utils/remove-nil-fields)
    public static Object invokeStatic(Object row) {
        return ((IFn) removeNilFields.getRawRoot()).invoke(((IFn) maybeInsertNextInstance.getRawRoot()).invoke(
                ((IFn) maybeTranslateWindowsFields.getRawRoot()).invoke(((IFn) formatDateTimeResults.getRawRoot()).invoke(row))));
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
