/*
 * Deletes the removed_nodes rows whose name is in the given collection, bound as one String array
 * to ANY(?). Names that are not stored are ignored, and empty input deletes nothing.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$remove_nodes_from_deleted_nodes_storage_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object names) {
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("DELETE FROM removed_nodes WHERE name = ANY(?)", RT.seqToTypedArray(String.class, RT.seq(names))));
    }

    public Object invoke(Object db, Object names) {
        return invokeStatic(db, names);
    }
}
