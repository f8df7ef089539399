/*
 * Walks a node group tree depth first and records each group that carries a rule under its
 * effective patch group in the shared response. Each child is visited with the patch group its
 * parent resolved, so a value set higher up reaches descendants until one of them declares its
 * own.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$add_patch_group_values extends AFunction {
    public static final Var analyzeGroup = RT.var("galvotor.pe-patching-service.bootstrapping", "analyze-group");
    public static final Var addPatchGroupValues = RT.var("galvotor.pe-patching-service.bootstrapping", "add-patch-group-values");
    public static final Keyword children = RT.keyword(null, "children");

    public static Object invokeStatic(Object tree, Object response, Object ancestral_patch_group) {
        Object patch_group = ((IFn) analyzeGroup.getRawRoot()).invoke(tree, response, ancestral_patch_group);
        for (ISeq child = RT.seq(RT.get(tree, children)); child != null; child = child.next()) {
            ((IFn) addPatchGroupValues.getRawRoot()).invoke(child.first(), response, patch_group);
        }
        // The result lives only in response, so null is returned.
        return null;
    }
    public Object invoke(Object tree, Object response, Object ancestral_patch_group) {
        return invokeStatic(tree, response, ancestral_patch_group);
    }
}
