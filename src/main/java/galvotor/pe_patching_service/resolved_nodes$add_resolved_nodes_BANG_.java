package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$add_resolved_nodes_BANG_ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "insert-multi!");
    public static final Keyword const__1 = (Keyword) RT.keyword(null, "patch_group_resolved_nodes");
    public static final AFn const__2 = (AFn) RT.vector(RT.keyword(null, "node"), RT.keyword(null, "group_id"));

    public static Object invokeStatic(Object db, Object node_list, Object patch_group_id) {
        ISeq nodes = RT.seq(node_list);
        if (nodes == null) {
            return null;
        }
        PersistentVector rows = PersistentVector.EMPTY;
        for (; nodes != null; nodes = nodes.next()) {
            rows = rows.cons(RT.vector(nodes.first(), patch_group_id));
        }
        return ((IFn) const__0.getRawRoot()).invoke(db, const__1, const__2, rows);
    }

    @Override
    public Object invoke(Object db, Object node_list, Object patch_group_id) {
        return invokeStatic(db, node_list, patch_group_id);
    }
}
