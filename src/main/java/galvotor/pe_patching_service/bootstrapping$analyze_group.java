/*
 * Resolves the patch group that applies to one node group, records the group's id under it in
 * response, and returns it for use by the children.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$analyze_group extends AFunction {
    public static final Keyword classes = RT.keyword(null, "classes");
    public static final Keyword configData = RT.keyword(null, "config_data");
    public static final Keyword pePatch = RT.keyword(null, "pe_patch");
    public static final Keyword patchGroup = RT.keyword(null, "patch_group");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Keyword id = RT.keyword(null, "id");

    public static Object invokeStatic(Object tree, Object response, Object ancestral_patch_group) {
        // The pe_patch class parameter takes precedence. Config data is consulted only when the
        // class gives no value, and the ancestor's value is used only when neither gives one.
        Object declared = RT.get(RT.get(RT.get(tree, classes), pePatch), patchGroup);
        if (declared == null) declared = RT.get(RT.get(RT.get(tree, configData), pePatch), patchGroup);
        Object patch_group = declared != null ? declared : ancestral_patch_group;
        // Groups without a rule are not recorded, but their patch group is still returned for
        // their children. For example, a parent declaring "web" with no rule passes "web" to a
        // child that has a rule, and the child is then listed under "web".
        if (patch_group != null && RT.get(tree, rule) != null) {
            Object ids = RT.get(response, patch_group, PersistentVector.EMPTY);
            ((ITransientMap) response).assoc(patch_group, RT.conj((clojure.lang.IPersistentCollection) ids, RT.get(tree, id)));
        }
        return patch_group;
    }
    public Object invoke(Object tree, Object response, Object ancestral_patch_group) {
        return invokeStatic(tree, response, ancestral_patch_group);
    }
}
