/*
 * Returns the patch group's :node_list as a set, which drops duplicates; a missing or nil list
 * gives an empty set.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_pinned_nodes extends AFunction {
    public static final Var set = RT.var("clojure.core", "set");
    public static final Keyword nodeList = RT.keyword(null, "node_list");

    public static Object invokeStatic(Object patch_group) {
        return ((IFn) set.getRawRoot()).invoke(RT.get(patch_group, nodeList));
    }

    public Object invoke(Object patch_group) {
        return invokeStatic(patch_group);
    }
}
