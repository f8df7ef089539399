package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// (s/defn create-patch-group-node-group! ...)
public final class create_node_group$fn__36684 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "create-patch-group-node-group!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "operation"), Symbol.intern(null, "patch-group")))),
            RT.keyword(null, "doc"), "The create-node-group stage: the patch group's node group created in the classifier under\n  PE Patch Management and recorded on the patch group. Returns true when it was created.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new create_node_group$fn__36684$create_patch_group_node_group_BANG___36686());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
