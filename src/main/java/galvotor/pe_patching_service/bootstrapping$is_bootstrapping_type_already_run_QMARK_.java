/*
 * Checks whether a bootstrapping type already has a row in the bootstrapping table.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$is_bootstrapping_type_already_run_QMARK_ extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword select = RT.keyword(null, "select");
    public static final Keyword from = RT.keyword(null, "from");
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword bootstrapping = RT.keyword(null, "bootstrapping");
    public static final Keyword eq = RT.keyword(null, "=");

    public static Object invokeStatic(Object db, Object bootstrapping_type) {
        // honey.sql formats the map into parameterised SQL selecting type from bootstrapping where
        // type equals the given value, and clojure.java.jdbc runs that query.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(RT.mapUniqueKeys(
                select, RT.vector(type), from, RT.vector(bootstrapping), where, RT.vector(eq, type, bootstrapping_type))));
        // Any returned row yields true, so several matching rows still give true, and no rows give
        // false.
        return RT.seq(rows) != null ? Boolean.TRUE : Boolean.FALSE;
    }
    public Object invoke(Object db, Object bootstrapping_type) {
        return invokeStatic(db, bootstrapping_type);
    }
}
