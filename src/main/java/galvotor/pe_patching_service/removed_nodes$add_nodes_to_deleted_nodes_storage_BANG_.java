package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$add_nodes_to_deleted_nodes_storage_BANG_ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "execute!");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "insert-into");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "removed_nodes");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "values");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "name");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "on-conflict");
    public static final Keyword const__7 = (Keyword) RT.keyword(null, "do-nothing");

    public static Object invokeStatic(Object db, Object names) {
        ISeq nameSeq = RT.seq(names);
        if (nameSeq == null) {
            return null;
        }
        PersistentVector rows = PersistentVector.EMPTY;
        for (; nameSeq != null; nameSeq = nameSeq.next()) {
            rows = rows.cons(RT.mapUniqueKeys(const__5, nameSeq.first()));
        }
        Object statement = RT.mapUniqueKeys(const__2, const__3, const__4, rows, const__6, const__5, const__7, Boolean.TRUE);
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(statement));
    }

    @Override
    public Object invoke(Object db, Object names) {
        return invokeStatic(db, names);
    }
}
