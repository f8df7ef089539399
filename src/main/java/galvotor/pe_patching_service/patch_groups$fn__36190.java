/*
 * Installs remove-nodes-from-patch-groups! as a var root, bound to a nested function that deletes
 * the patch_group_nodes rows for the given nodes, whichever group those rows belong to.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn remove-nodes-from-patch-groups! ...): unpins the nodes from every group
public final class patch_groups$fn__36190 extends AFunction {
    public static final Var removeNodes = RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-groups!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db nodes])}");

    public static final class remove_nodes_from_patch_groups_BANG___36191 extends AFunction {
        public static final Var delete = RT.var("clojure.java.jdbc", "delete!");
        public static final Keyword patchGroupNodes = RT.keyword(null, "patch_group_nodes");

        public static Object invokeStatic(Object db, Object nodes) {
            // The node collection becomes a String array matched with ANY(?), so one statement
            // covers every node, and each element must be a string. The result is the first of
            // delete!'s counts, which is the number of rows removed.
            return RT.first(((IFn) delete.getRawRoot()).invoke(db, patchGroupNodes,
                    RT.vector("node = ANY(?)", RT.seqToTypedArray(String.class, RT.seq(nodes)))));
        }

        public Object invoke(Object db, Object nodes) {
            return invokeStatic(db, nodes);
        }
    }

    public static Object invokeStatic() {
        removeNodes.setMeta((IPersistentMap) meta);
        removeNodes.bindRoot(new remove_nodes_from_patch_groups_BANG___36191());
        return removeNodes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
