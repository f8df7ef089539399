/*
 * Converts the stored date and time columns of a row back into values for responses. The timestamp
 * columns go through convertToInstant and the date columns through convertToLocalDate, and other
 * keys pass through.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$format_date_time_results extends AFunction {
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Keyword windowEnd = RT.keyword(null, "window_end");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword seriesEnd = RT.keyword(null, "series_end");
    public static final Var convertToInstant = RT.var("galvotor.pe-patching-service.windows", "convertToInstant");
    public static final Var convertToLocalDate = RT.var("galvotor.pe-patching-service.windows", "convertToLocalDate");

    public static Object invokeStatic(Object row) {
        // The two window bounds are timestamps.
        for (Keyword timestamp : new Keyword[]{windowStart, windowEnd}) {
            // Nil or absent columns are skipped, so no key is added and nil is never handed to the
            // converters.
            if (RT.get(row, timestamp) != null) {
                row = RT.assoc(row, timestamp, ((IFn) convertToInstant.getRawRoot()).invoke(RT.get(row, timestamp)));
            }
        }
        // The series bounds are dates.
        for (Keyword date : new Keyword[]{seriesStart, seriesEnd}) {
            if (RT.get(row, date) != null) {
                row = RT.assoc(row, date, ((IFn) convertToLocalDate.getRawRoot()).invoke(RT.get(row, date)));
            }
        }
        return row;
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
