/*
 * Builds a rule vector that matches any node whose name is in the list.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class utils$node_list__GT_rule extends AFunction {
    public static Object invokeStatic(Object node_list) {
        // "or" always comes first. For ["a" "b"] the result is ["or" ["=" "name" "a"] ["=" "name"
        // "b"]], and an empty or nil list gives ["or"].
        ITransientCollection rule = ((ITransientCollection) PersistentVector.EMPTY.asTransient()).conj("or");
        for (ISeq nodes = RT.seq(node_list); nodes != null; nodes = nodes.next()) {
            rule = rule.conj(RT.vector("=", "name", nodes.first()));
        }
        return rule.persistent();
    }

    public Object invoke(Object node_list) {
        return invokeStatic(node_list);
    }
}
