/*
 * Installs delete-patch-group! as a var root. The outer function sets the arglist metadata and
 * binds the nested function, which deletes the patch_groups row with the matching id through
 * clojure.java.jdbc delete!.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn delete-patch-group! ...): returns the number of groups deleted
public final class patch_groups$fn__35928 extends AFunction {
    public static final Var deletePatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "delete-patch-group!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id])}");

    public static final class delete_patch_group_BANG___35929 extends AFunction {
        public static final Var delete = RT.var("clojure.java.jdbc", "delete!");
        public static final Keyword patchGroups = RT.keyword(null, "patch_groups");

        public static Object invokeStatic(Object db, Object patch_group_id) {
            // The id is passed as a parameter and cast to uuid in SQL, so a string id is accepted.
            // The result is the first entry of delete!'s count sequence, which is 0 when no row
            // matches.
            return RT.first(((IFn) delete.getRawRoot()).invoke(db, patchGroups, RT.vector("id = CAST(? AS uuid)", patch_group_id)));
        }

        public Object invoke(Object db, Object patch_group_id) {
            return invokeStatic(db, patch_group_id);
        }
    }

    public static Object invokeStatic() {
        deletePatchGroup.setMeta((IPersistentMap) meta);
        deletePatchGroup.bindRoot(new delete_patch_group_BANG___35929());
        return deletePatchGroup;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
