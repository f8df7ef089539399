package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group-by-node-group-id ...)
public final class patch_groups$fn__36026 extends AFunction {
    public static final Var definedVar = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-by-node-group-id");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db node-group-id]) :doc \"The patch group whose classifier node group has the given ID, or nil.\"}");

    public static final class get_patch_group_by_node_group_id__36027 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var where = RT.var("honey.sql.helpers", "where");
        public static final Var basePatchGroupSelect = RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
        public static final Var transformPatchGroupRow = RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
        public static final Keyword eq = RT.keyword(null, "=");
        public static final Keyword castKw = RT.keyword(null, "cast");
        public static final Keyword nodeGroupIdColumn = RT.keyword(null, "patch_groups.node_group_id");
        public static final Keyword uuidKw = RT.keyword(null, "uuid");
        public static Object invokeStatic(Object db, Object node_group_id) {
            Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                    ((IFn) where.getRawRoot()).invoke(basePatchGroupSelect.getRawRoot(), RT.vector(eq, nodeGroupIdColumn, RT.vector(castKw, node_group_id, uuidKw))))));
            return row == null ? null : ((IFn) transformPatchGroupRow.getRawRoot()).invoke(row);
        }

        public Object invoke(Object db, Object node_group_id) {
            return invokeStatic(db, node_group_id);
        }
    }

    public static Object invokeStatic() {
        definedVar.setMeta((IPersistentMap) meta);
        definedVar.bindRoot(new get_patch_group_by_node_group_id__36027());
        return definedVar;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
