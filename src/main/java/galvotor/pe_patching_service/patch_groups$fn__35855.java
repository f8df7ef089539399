/*
 * Installs update-patch-group-state! as a var root. Calling the outer function attaches the
 * arglist metadata and then binds the var to the nested function, which writes one patch group's
 * state column through clojure.java.jdbc update!. The state argument is not written directly: it
 * is used as a key into the patch-group-states map, and the mapped value is stored.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn update-patch-group-state! ...): returns the number of groups updated
public final class patch_groups$fn__35855 extends AFunction {
    public static final Var updatePatchGroupState = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-state!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id state])}");

    public static final class update_patch_group_state_BANG___35856 extends AFunction {
        public static final Var update = RT.var("clojure.java.jdbc", "update!");
        public static final Var patchGroupStates = RT.var("galvotor.pe-patching-service.patch-groups", "patch-group-states");
        public static final Keyword patchGroups = RT.keyword(null, "patch_groups");
        public static final Keyword stateKw = RT.keyword(null, "state");

        public static Object invokeStatic(Object db, Object patch_group_id, Object state) {
            // update! returns a sequence of row counts, and first takes the count for this one
            // statement, so an id that matches no row gives 0. The id is cast to uuid in SQL, so a
            // string id works. A state with no entry in patch-group-states maps to nil and is
            // written as NULL.
            return RT.first(((IFn) update.getRawRoot()).invoke(db, patchGroups,
                    RT.mapUniqueKeys(stateKw, RT.get(patchGroupStates.getRawRoot(), state)),
                    RT.vector("id = CAST(? AS uuid)", patch_group_id)));
        }

        public Object invoke(Object db, Object patch_group_id, Object state) {
            return invokeStatic(db, patch_group_id, state);
        }
    }

    public static Object invokeStatic() {
        updatePatchGroupState.setMeta((IPersistentMap) meta);
        updatePatchGroupState.bindRoot(new update_patch_group_state_BANG___35856());
        return updatePatchGroupState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
