/*
 * Installs str->patch-group-state when invoked: it sets the var's arglists metadata and binds its
 * root to the inner function, which hands the state to enumValue with the type name
 * "patch_group_state", and then returns the var.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn str->patch-group-state ...): a patch group state as a value of the patch_group_state enum
public final class patch_groups$fn__35771 extends AFunction {
    public static final Var strToPatchGroupState = RT.var("galvotor.pe-patching-service.patch-groups", "str->patch-group-state");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([state])}");

    public static final class str__GT_patch_group_state__35772 extends AFunction {
        public static Object invokeStatic(Object state) {
            return patch_jobs$str__GT_job_state.enumValue("patch_group_state", state);
        }

        public Object invoke(Object state) {
            return invokeStatic(state);
        }
    }

    public static Object invokeStatic() {
        // Metadata is set before the root is bound, so the var carries its arglists once it holds
        // the function.
        strToPatchGroupState.setMeta((IPersistentMap) meta);
        strToPatchGroupState.bindRoot(new str__GT_patch_group_state__35772());
        return strToPatchGroupState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
