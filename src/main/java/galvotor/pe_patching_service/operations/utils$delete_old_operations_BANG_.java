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
    public static final Var const__0 = RT.var("clojure.java.jdbc", "delete!");
    public static final Keyword const__1 = RT.keyword(null, "operations");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    public static Object invokeStatic(Object db, Object age_days) {
        Instant cutoff = ((Instant) ((IFn) const__2.getRawRoot()).invoke()).minus(Duration.ofDays(RT.longCast(age_days)));
        return RT.first(((IFn) const__0.getRawRoot()).invoke(db, const__1, RT.vector("created_on < ?", Timestamp.from(cutoff))));
    }

    public Object invoke(Object db, Object age_days) {
        return invokeStatic(db, age_days);
    }
}
