package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$base_node_select_query extends AFunction {
    public static final Var const__0 = RT.var("honey.sql.helpers", "where");
    public static final Var const__1 = RT.var("honey.sql.helpers", "select");
    public static final Keyword const__2 = RT.keyword(null, "node");
    public static final Keyword const__3 = RT.keyword(null, "=");
    public static final Keyword const__4 = RT.keyword(null, "group_id");

    public static Object invokeStatic(Object patch_group_id) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__2),
                RT.vector(const__3, const__4, patch_group_id));
    }

    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
