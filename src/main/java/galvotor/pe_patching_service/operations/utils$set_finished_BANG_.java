/*
 * Records an operation's finish time by writing the current time to the finished column of the row
 * with the given id, and returns clojure.java.jdbc's update! result.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

public final class utils$set_finished_BANG_ extends AFunction {
    public static final Var update = RT.var("clojure.java.jdbc", "update!");
    public static final Keyword operations = RT.keyword(null, "operations");
    public static final Keyword finished = RT.keyword(null, "finished");
    public static final Var getTimeNow = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    public static Object invokeStatic(Object db, Object id) {
        // get-time-now must return a java.time.Instant, or the cast fails. It is converted to a
        // java.sql.Timestamp for the JDBC column.
        return ((IFn) update.getRawRoot()).invoke(db, operations, RT.mapUniqueKeys(finished,
                Timestamp.from((Instant) ((IFn) getTimeNow.getRawRoot()).invoke())), RT.vector("id = ?", id));
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
