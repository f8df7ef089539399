/*
 * Adds :patch-group-id and :patch-group-name to a conflict map by looking up, in db, the patch
 * group tied to the conflict's :node-group-id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$maybe_associate_patch_group extends AFunction {
    public static final Var getPatchGroupByNodeGroupId = RT.var("galvotor.pe-patching-service.patch-groups",
            "get-patch-group-by-node-group-id");
    public static final Keyword nodeGroupIdKw = RT.keyword(null, "node-group-id");
    public static final Keyword patchGroupIdKw = RT.keyword(null, "patch-group-id");
    public static final Keyword patchGroupNameKw = RT.keyword(null, "patch-group-name");
    public static final Keyword idKw = RT.keyword(null, "id");
    public static final Keyword nameKw = RT.keyword(null, "name");

    public static Object invokeStatic(Object db, Object conflict) {
        Object patchGroup = ((IFn) getPatchGroupByNodeGroupId.getRawRoot()).invoke(db, RT.get(conflict, nodeGroupIdKw));
        // When the lookup finds nothing, RT.get on nil gives nil, so both keys are still added,
        // with nil values, rather than left off.
        return RT.assoc(RT.assoc(conflict, patchGroupIdKw, RT.get(patchGroup, idKw)), patchGroupNameKw, RT.get(patchGroup, nameKw));
    }

    public Object invoke(Object db, Object conflict) {
        return invokeStatic(db, conflict);
    }
}
