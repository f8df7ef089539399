/*
 * Binds get-patch-group-by-node-group-id, with arglists metadata, to a function that finds a patch
 * group through the shared findBy on the node_group_id column.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group-by-node-group-id ...): the patch group of the given classifier node group, or nil
public final class patch_groups$fn__36026 extends AFunction {
    public static final Var getPatchGroupByNodeGroupId = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-by-node-group-id");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db node-group-id])}");

    public static final class get_patch_group_by_node_group_id__36027 extends AFunction {
        public static final Keyword nodeGroupIdColumn = RT.keyword(null, "patch_groups.node_group_id");

        public static Object invokeStatic(Object db, Object node_group_id) {
            // true applies the uuid cast as in get-patch-group, so a node group id given as a
            // string still compares against the column. No match returns nil, and several matches
            // yield the first row.
            return patch_groups$fn__35954.get_patch_group__35955.findBy(db, nodeGroupIdColumn, node_group_id, true);
        }

        public Object invoke(Object db, Object node_group_id) {
            return invokeStatic(db, node_group_id);
        }
    }

    public static Object invokeStatic() {
        getPatchGroupByNodeGroupId.setMeta((IPersistentMap) meta);
        getPatchGroupByNodeGroupId.bindRoot(new get_patch_group_by_node_group_id__36027());
        return getPatchGroupByNodeGroupId;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
