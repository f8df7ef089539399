package galvotor.pe_patching_service.postgres;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_pinned_resolved_nodes extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "select-distinct");
    public static final AFn const__3 = (AFn) RT.vector(RT.keyword(null, "node"));
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "from");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "patch_group_nodes");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "where");
    public static final Keyword const__7 = (Keyword) RT.keyword(null, "in");
    public static final Keyword const__8 = (Keyword) RT.keyword(null, "node");
    public static final AFn const__9 = (AFn) RT.map(RT.keyword(null, "row-fn"), const__8,
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

    public static Object invokeStatic(Object db, Object resolved_nodes) {
        if (RT.seq(resolved_nodes) == null) {
            return PersistentHashSet.EMPTY;
        }
        Object query = RT.mapUniqueKeys(const__2, const__3, const__4, const__5, const__6, RT.vector(const__7, const__8, resolved_nodes));
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(query), const__9);
    }

    @Override
    public Object invoke(Object db, Object resolved_nodes) {
        return invokeStatic(db, resolved_nodes);
    }
}
