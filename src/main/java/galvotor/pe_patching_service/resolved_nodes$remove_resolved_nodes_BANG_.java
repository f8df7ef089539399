package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$remove_resolved_nodes_BANG_ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "execute!");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "delete-from");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "patch_group_resolved_nodes");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "where");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "in");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "node");

    public static Object invokeStatic(Object db, Object node_list) {
        if (RT.seq(node_list) == null) {
            return null;
        }
        Object statement = RT.mapUniqueKeys(const__2, const__3, const__4, RT.vector(const__5, const__6, node_list));
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(statement));
    }

    @Override
    public Object invoke(Object db, Object node_list) {
        return invokeStatic(db, node_list);
    }
}
