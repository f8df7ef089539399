package galvotor.pe_patching_service.postgres;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$select_count_current_and_pinned_nodes_query extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-current-and-pinned-nodes-query");
    public static final Var const__1 = (Var) RT.var("honey.sql.helpers", "select");
    public static final AFn const__2 = (AFn) RT.vector(RT.keyword(null, "%count.*"), RT.keyword(null, "count"));

    public static Object invokeStatic(Object patch_group_id) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__2), patch_group_id);
    }

    @Override
    public Object invoke(Object patch_group_id) {
        return invokeStatic(patch_group_id);
    }
}
