/*
 * Binds get-patch-group-by-name, with arglists metadata, to a function that delegates to the
 * shared findBy held in the get-patch-group class.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group-by-name ...): the patch group with the given name, or nil
public final class patch_groups$fn__36001 extends AFunction {
    public static final Var getPatchGroupByName = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-by-name");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db name])}");

    public static final class get_patch_group_by_name__36002 extends AFunction {
        public static final Keyword nameColumn = RT.keyword(null, "patch_groups.name");

        public static Object invokeStatic(Object db, Object name) {
            // false skips the uuid cast, so the name is compared exactly as given. No match
            // returns nil, and if several rows share the name, findBy returns the first.
            return patch_groups$fn__35954.get_patch_group__35955.findBy(db, nameColumn, name, false);
        }

        public Object invoke(Object db, Object name) {
            return invokeStatic(db, name);
        }
    }

    public static Object invokeStatic() {
        getPatchGroupByName.setMeta((IPersistentMap) meta);
        getPatchGroupByName.bindRoot(new get_patch_group_by_name__36002());
        return getPatchGroupByName;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
