/*
 * Installs insert-patch-group-nodes! when invoked: it sets the var's arglists metadata and binds
 * its root to the inner function, then returns the var. The inner function adds one
 * patch_group_nodes row per node in a single SQL statement through clojure.java.jdbc.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn insert-patch-group-nodes! ...)
public final class patch_groups$fn__35797 extends AFunction {
    public static final Var insertPatchGroupNodes = RT.var("galvotor.pe-patching-service.patch-groups", "insert-patch-group-nodes!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id node-list])}");

    public static final class insert_patch_group_nodes_BANG___35798 extends AFunction {
        public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

        public static Object invokeStatic(Object db, Object patch_group_id, Object node_list) {
            // unnest expands the String array into one row per element, each paired with the same
            // group id cast to uuid, so node_list ["a" "b"] gives two rows; an empty or nil
            // node_list becomes an empty array and inserts no rows.
            return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("INSERT INTO patch_group_nodes (group_id, node)"
                    + " SELECT CAST(? AS uuid), unnest(?)", patch_group_id, RT.seqToTypedArray(String.class, RT.seq(node_list))));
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
