/*
 * Deletes the operations rows whose created_on is earlier than get-time-now minus age_days days.
 * It returns only the first element of delete!'s result. For example, age_days 30 removes rows
 * created more than 30 days before the current time.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;

public final class utils$delete_old_operations_BANG_ extends AFunction {
    public static final Var delete = RT.var("clojure.java.jdbc", "delete!");
    public static final Keyword operations = RT.keyword(null, "operations");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    public static Object invokeStatic(Object db, Object age_days) {
        // get-time-now must return an Instant, and age_days must be numeric for longCast.
        Instant cutoff = ((Instant) ((IFn) getTimeNow.getRawRoot()).invoke()).minus(Duration.ofDays(RT.longCast(age_days)));
        return RT.first(((IFn) delete.getRawRoot()).invoke(db, operations, RT.vector("created_on < ?", Timestamp.from(cutoff))));
    }

    public Object invoke(Object db, Object age_days) {
        return invokeStatic(db, age_days);
    }
}
