/*
 * Installs update-patch-group-node-group-id! as a var root, bound to a nested function that sets
 * one patch group's node_group_id column through clojure.java.jdbc update!. The outer function
 * attaches the arglist metadata before binding, so the var already carries its metadata once it
 * holds the function.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

// (s/defn update-patch-group-node-group-id! ...): returns the number of groups updated
public final class patch_groups$fn__35880 extends AFunction {
    public static final Var updateNodeGroupId = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id node-group-id])}");

    public static final class update_patch_group_node_group_id_BANG___35881 extends AFunction {
        public static final Var update = RT.var("clojure.java.jdbc", "update!");
        public static final Keyword patchGroups = RT.keyword(null, "patch_groups");
        public static final Keyword nodeGroupIdKw = RT.keyword(null, "node_group_id");

        public static Object invokeStatic(Object db, Object patch_group_id, Object node_group_id) {
            // The node group id goes through toString and UUID.fromString, so either a UUID or its
            // string form is accepted. A malformed string throws IllegalArgumentException before
            // any SQL runs. The patch group id, by contrast, is cast to uuid by the database.
            return RT.first(((IFn) update.getRawRoot()).invoke(db, patchGroups,
                    RT.mapUniqueKeys(nodeGroupIdKw, UUID.fromString(node_group_id.toString())),
                    RT.vector("id = CAST(? AS uuid)", patch_group_id)));
        }

        public Object invoke(Object db, Object patch_group_id, Object node_group_id) {
            return invokeStatic(db, patch_group_id, node_group_id);
        }
    }

    public static Object invokeStatic() {
        updateNodeGroupId.setMeta((IPersistentMap) meta);
        updateNodeGroupId.bindRoot(new update_patch_group_node_group_id_BANG___35881());
        return updateNodeGroupId;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
