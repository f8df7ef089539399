/*
 * Reshapes a stored window row so its flat series columns become a nested series map, the shape
 * the window checks read. A row with no cron loses those columns and gets no series, which leaves
 * it as a one-time window.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$maybe_translate_series_field extends AFunction {
    public static final Keyword cron = RT.keyword(null, "cron");
    public static final Keyword durationAmount = RT.keyword(null, "duration_amount");
    public static final Keyword durationUnit = RT.keyword(null, "duration_unit");
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword duration = RT.keyword(null, "duration");
    public static final Keyword amount = RT.keyword(null, "amount");
    public static final Keyword unit = RT.keyword(null, "unit");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    // The stored columns cron, duration_amount and duration_unit become the window's series, as it was given
    public static Object invokeStatic(Object row) {
        // The three columns are dropped in both cases, so null duration columns never reach a
        // one-time window.
        Object withoutColumns = ((IFn) dissoc.getRawRoot()).invoke(row, cron, durationAmount, durationUnit);
        if (RT.get(row, cron) == null) {
            return withoutColumns;
        }
        // For cron "0 22 * * 5", amount 4 and unit "hours", series becomes {:cron "0 22 * * 5"
        // :duration {:amount 4 :unit "hours"}}.
        return RT.assoc(withoutColumns, series, RT.mapUniqueKeys(cron, RT.get(row, cron),
                duration, RT.mapUniqueKeys(amount, RT.get(row, durationAmount), unit, RT.get(row, durationUnit))));
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
