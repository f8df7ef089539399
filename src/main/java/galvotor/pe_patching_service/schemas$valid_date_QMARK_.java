/*
 * Accepts an ISO local date string whose year lies between valid-start-year and valid-end-year,
 * both ends included.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;

public final class schemas$valid_date_QMARK_ extends AFunction {
    public static final Var validStartYear = RT.var("galvotor.pe-patching-service.schemas", "valid-start-year");
    public static final Var validEndYear = RT.var("galvotor.pe-patching-service.schemas", "valid-end-year");

    public static Object invokeStatic(Object maybe_str) {
        try {
            // A non-CharSequence argument fails the cast and a malformed or impossible date fails
            // parsing; both land in the catch and give false.
            long year = LocalDate.parse((CharSequence) maybe_str).getYear();
            // Both comparisons use lte, so a year equal to either bound is accepted.
            return Numbers.lte(validStartYear.getRawRoot(), year) && Numbers.lte(year, validEndYear.getRawRoot());
        } catch (Exception unparseable) {
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object maybe_str) {
        return invokeStatic(maybe_str);
    }
}
