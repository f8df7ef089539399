/*
 * Inserts each given name into removed_nodes, one row per element of the unnested String array. ON
 * CONFLICT DO NOTHING skips names already stored, so repeated cleanup runs do not fail on them.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$add_nodes_to_deleted_nodes_storage_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object names) {
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("INSERT INTO removed_nodes (name) SELECT unnest(?) ON CONFLICT (name) DO NOTHING", RT.seqToTypedArray(String.class, RT.seq(names))));
    }

    public Object invoke(Object db, Object names) {
        return invokeStatic(db, names);
    }
}
