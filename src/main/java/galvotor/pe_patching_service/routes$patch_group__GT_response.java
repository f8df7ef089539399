/*
 * Prepares a patch group for a response by removing its node_group_id key and passing the rest
 * through remove-nil-fields.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$patch_group__GT_response extends AFunction {
    public static final Var dissoc = RT.var("clojure.core", "dissoc");
    public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
    public static final Keyword nodeGroupId = RT.keyword(null, "node_group_id");

    // The classifier node group behind a patch group is the service's own business
    public static Object invokeStatic(Object patch_group) {
        // The dissoc runs before remove-nil-fields, so node_group_id is gone whether or not it
        // held a value; a group lacking the key passes through dissoc unchanged.
        return ((IFn) removeNilFields.getRawRoot()).invoke(((IFn) dissoc.getRawRoot()).invoke(patch_group, nodeGroupId));
    }
    public Object invoke(Object patch_group) {
        return invokeStatic(patch_group);
    }
}
