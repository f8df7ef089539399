/*
 * Rebuilds a node group tree with each group's inherited classification attached, recursing
 * through the children via the Var so every level is treated the same way.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$build_tree_with_inheritance extends AFunction {
    public static final Var getGroup = RT.var("galvotor.pe-patching-service.node-groups", "get-group");
    public static final Var buildTree = RT.var("galvotor.pe-patching-service.bootstrapping", "build-tree-with-inheritance");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword inherited = RT.keyword(null, "inherited");
    public static final Keyword children = RT.keyword(null, "children");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object tree) {
        // get-group is called once per node of the tree with a final true argument, and its result
        // is stored under :inherited.
        Object inheritedGroup = ((IFn) getGroup.getRawRoot()).invoke(http_client, classifier_url, RT.get(tree, id), Boolean.TRUE);
        PersistentVector childTrees = PersistentVector.EMPTY;
        for (ISeq child = RT.seq(RT.get(tree, children)); child != null; child = child.next()) {
            childTrees = childTrees.cons(((IFn) buildTree.getRawRoot()).invoke(http_client, classifier_url, child.first()));
        }
        // Children are replaced by their rebuilt subtrees in their original order, and a leaf gets
        // an empty vector.
        return RT.assoc(RT.assoc(tree, inherited, inheritedGroup), children, childTrees);
    }
    public Object invoke(Object http_client, Object classifier_url, Object tree) {
        return invokeStatic(http_client, classifier_url, tree);
    }
}
