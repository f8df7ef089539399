package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn insert-patch-group-nodes! ...): pins nodes to a patch group.
public final class patch_groups$fn__35797 extends AFunction {
    public static final Var insertPatchGroupNodes = RT.var("galvotor.pe-patching-service.patch-groups", "insert-patch-group-nodes!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id node-list]) :doc \"Joins the nodes to the patch group.\"}");

    public static final class insert_patch_group_nodes_BANG___35798 extends AFunction {
        public static final Var insertMulti = RT.var("clojure.java.jdbc", "insert-multi!");
        public static final Keyword patchGroupNodes = RT.keyword(null, "patch_group_nodes");
        public static final Object columns = RT.vector(RT.keyword(null, "group_id"), RT.keyword(null, "node"));

        public static Object invokeStatic(Object db, Object patch_group_id, Object node_list) {
            PersistentVector rows = PersistentVector.EMPTY;
            for (ISeq nodes = RT.seq(node_list); nodes != null; nodes = nodes.next()) {
                rows = rows.cons(RT.vector(patch_group_id, nodes.first()));
            }
            return rows.count() == 0 ? null : ((IFn) insertMulti.getRawRoot()).invoke(db, patchGroupNodes, columns, rows);
        }

        public Object invoke(Object db, Object patch_group_id, Object node_list) {
            return invokeStatic(db, patch_group_id, node_list);
        }
    }

    public static Object invokeStatic() {
        insertPatchGroupNodes.setMeta((IPersistentMap) meta);
        insertPatchGroupNodes.bindRoot(new insert_patch_group_nodes_BANG___35798());
        return insertPatchGroupNodes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
