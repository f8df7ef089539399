package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

public final class utils$set_finished_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "update!");
    public static final Keyword const__1 = RT.keyword(null, "operations");
    public static final Keyword const__2 = RT.keyword(null, "finished");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.utils", "get-time-now");

    public static Object invokeStatic(Object db, Object id) {
        return ((IFn) const__0.getRawRoot()).invoke(db, const__1, RT.mapUniqueKeys(const__2,
                Timestamp.from((Instant) ((IFn) const__3.getRawRoot()).invoke())), RT.vector("id = ?", id));
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
