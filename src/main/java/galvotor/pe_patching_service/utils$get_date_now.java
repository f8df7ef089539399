/*
 * Today's date on the UTC calendar, which near midnight can differ from the server's local date.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.time.LocalDate;
import java.time.ZoneOffset;

public final class utils$get_date_now extends AFunction {
    public static Object invokeStatic() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
