/*
 * Fills in the start of a window body that lacks one and leaves every other key untouched.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$apply_window_defaults extends AFunction {
    public static final Keyword series = RT.keyword(null, "series");
    public static final Keyword seriesStart = RT.keyword(null, "series_start");
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Var getDateNow = RT.var("galvotor.pe-patching-service.utils", "get-date-now");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    // A series starts today and a one-time window now, unless the body says otherwise
    public static Object invokeStatic(Object body) {
        // Whenever :series is present, only series_start is checked, and window_start is left as
        // it is.
        if (RT.get(body, series) != null) {
            return RT.get(body, seriesStart) == null
                    ? RT.assoc(body, seriesStart, String.valueOf(((IFn) getDateNow.getRawRoot()).invoke())) : body;
        }
        // Only nil or absent values count as missing; any value already present, even an empty
        // string, is kept.
        return RT.get(body, windowStart) == null
                ? RT.assoc(body, windowStart, String.valueOf(((IFn) getTimeNow.getRawRoot()).invoke())) : body;
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
