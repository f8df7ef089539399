package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.postgresql.util.PGobject;

// (s/defn str->patch-group-state ...): a patch group state as a value of the patch_group_state enum.
public final class patch_groups$fn__35771 extends AFunction {
    public static final Var strToPatchGroupState = RT.var("galvotor.pe-patching-service.patch-groups", "str->patch-group-state");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([state]) :doc \"The PostgreSQL patch_group_state value of a state string.\"}");

    public static final class str__GT_patch_group_state__35772 extends AFunction {
        public static Object invokeStatic(Object state) {
            PGobject value = new PGobject();
            value.setType("patch_group_state");
            try {
                value.setValue((String) state);
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
            return value;
        }

        public Object invoke(Object state) {
            return invokeStatic(state);
        }
    }

    public static Object invokeStatic() {
        strToPatchGroupState.setMeta((IPersistentMap) meta);
        strToPatchGroupState.bindRoot(new str__GT_patch_group_state__35772());
        return strToPatchGroupState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
