package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37191$count_windows__37192 extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword select = RT.keyword(null, "select");
    public static final Keyword total = RT.keyword(null, "total");
    public static final AFn selectCount = (AFn) RT.vector(RT.vector(RT.vector(RT.keyword(null, "count"), RT.keyword(null, "*")), total));
    public static final Keyword from = RT.keyword(null, "from");

    public static Object invokeStatic(Object db, Object table) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                RT.mapUniqueKeys(select, selectCount, from, RT.vector(table))))), total);
    }

    public Object invoke(Object db, Object table) {
        return invokeStatic(db, table);
    }
}
