package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_patch_group_resolved_nodes_query extends AFunction {
    public static final Var const__0 = RT.var("honey.sql.helpers", "from");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "base-node-select-query");
    public static final Keyword const__2 = RT.keyword(null, "patch_group_resolved_nodes");

    public static Object invokeStatic(Object patch_group_id) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(patch_group_id), const__2);
    }

    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
