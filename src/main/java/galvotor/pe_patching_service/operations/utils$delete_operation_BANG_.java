/*
 * Deletes the operations row with the given id through a parameterized "id = ?" clause. It returns
 * delete!'s result unchanged, not just its first element.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$delete_operation_BANG_ extends AFunction {
    public static final Var delete = RT.var("clojure.java.jdbc", "delete!");
    public static final Keyword operations = RT.keyword(null, "operations");

    public static Object invokeStatic(Object db, Object id) {
        return ((IFn) delete.getRawRoot()).invoke(db, operations, RT.vector("id = ?", id));
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
