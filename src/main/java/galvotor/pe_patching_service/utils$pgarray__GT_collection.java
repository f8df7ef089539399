/*
 * Copies a JDBC array into a persistent vector and drops its null elements. Nil input gives an
 * empty vector.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;

import java.sql.Array;
import java.sql.SQLException;

public final class utils$pgarray__GT_collection extends AFunction {
    public static Object invokeStatic(Object pgarray) {
        ITransientCollection items = PersistentVector.EMPTY.asTransient();
        if (pgarray != null) {
            try {
                // The cast needs getArray to return an array of objects. An array of primitives
                // would throw ClassCastException.
                for (Object item : (Object[]) ((Array) pgarray).getArray()) {
                    // Null elements are skipped, so {1, NULL, 2} becomes [1 2].
                    if (item != null) items = items.conj(item);
                }
            } catch (SQLException e) {
                // The SQLException is rethrown without wrapping or declaring it.
                throw Util.sneakyThrow(e);
            }
        }
        return items.persistent();
    }

    public Object invoke(Object pgarray) {
        return invokeStatic(pgarray);
    }
}
