/*
 * Checks which of the given nodes are pinned to any patch group and returns them as a set. A node
 * pinned to several groups appears once.
 */
package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_pinned_resolved_nodes extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final IPersistentMap nodeSetOptions = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "node"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());

    public static Object invokeStatic(Object db, Object resolved_nodes) {
        // The names bind as a String array to ANY(?), and empty input binds an empty array that
        // matches no rows.
        return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT DISTINCT node FROM patch_group_nodes WHERE node = ANY(?)",
                RT.seqToTypedArray(String.class, RT.seq(resolved_nodes))), nodeSetOptions);
    }

    public Object invoke(Object db, Object resolved_nodes) {
        return invokeStatic(db, resolved_nodes);
    }
}
