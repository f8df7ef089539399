package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$remove_nodes_from_deleted_nodes_storage_BANG_ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "execute!");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "delete-from");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "removed_nodes");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "where");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "in");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "name");

    public static Object invokeStatic(Object db, Object names) {
        if (RT.seq(names) == null) {
            return null;
        }
        Object statement = RT.mapUniqueKeys(const__2, const__3, const__4, RT.vector(const__5, const__6, names));
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(statement));
    }

    @Override
    public Object invoke(Object db, Object names) {
        return invokeStatic(db, names);
    }
}
