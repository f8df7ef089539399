package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37129$get_window__37130 extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword select = RT.keyword(null, "select");
    public static final AFn selectAll = (AFn) RT.vector(RT.keyword(null, "*"));
    public static final Keyword from = RT.keyword(null, "from");
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword idColumn = RT.keyword(null, "id");

    public static Object invokeStatic(Object db, Object table, Object id) {
        return RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                RT.mapUniqueKeys(select, selectAll, from, RT.vector(table), where, RT.vector(equal, idColumn, id)))));
    }

    public Object invoke(Object db, Object table, Object id) {
        return invokeStatic(db, table, id);
    }
}
