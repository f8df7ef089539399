package galvotor.pe_patching_service.postgres;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_conflicting_resolved_nodes extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "select");
    public static final AFn const__3 = (AFn) RT.vector(RT.keyword(null, "node"));
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "from");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "patch_group_resolved_nodes");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "where");
    public static final Keyword const__7 = (Keyword) RT.keyword(null, "and");
    public static final Keyword const__8 = (Keyword) RT.keyword(null, "in");
    public static final Keyword const__9 = (Keyword) RT.keyword(null, "node");
    public static final Keyword const__10 = (Keyword) RT.keyword(null, "<>");
    public static final Keyword const__11 = (Keyword) RT.keyword(null, "group_id");
    public static final AFn const__12 = (AFn) RT.map(RT.keyword(null, "row-fn"), const__9,
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

    public static Object invokeStatic(Object db, Object resolved_nodes, Object patch_group_id) {
        if (RT.seq(resolved_nodes) == null) {
            return PersistentHashSet.EMPTY;
        }
        Object query = RT.mapUniqueKeys(const__2, const__3, const__4, const__5, const__6,
                RT.vector(const__7, RT.vector(const__8, const__9, resolved_nodes), RT.vector(const__10, const__11, patch_group_id)));
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(query), const__12);
    }

    @Override
    public Object invoke(Object db, Object resolved_nodes, Object patch_group_id) {
        return invokeStatic(db, resolved_nodes, patch_group_id);
    }
}
