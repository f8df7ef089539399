package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_current_and_pinned_nodes_count extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = RT.var("honey.sql", "format");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-count-current-and-pinned-nodes-query");
    public static final IPersistentMap const__3 = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "count"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "first").getRawRoot());

    public static Object invokeStatic(Object db, Object patch_group_id) {
        return ((IFn) const__0.getRawRoot()).invoke(db,
                ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(patch_group_id)), const__3);
    }

    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
