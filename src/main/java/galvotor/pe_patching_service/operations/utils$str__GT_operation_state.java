/*
 * Wraps a state string in a PostgreSQL PGobject of type operation_state, so that JDBC can bind it
 * to a column of that enum type.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;

import java.sql.SQLException;
import org.postgresql.util.PGobject;

public final class utils$str__GT_operation_state extends AFunction {
    public static Object invokeStatic(Object state) {
        PGobject value = new PGobject();
        value.setType("operation_state");
        try {
            // A non-string state fails the cast with a ClassCastException; nil passes through as a
            // null value.
            value.setValue((String) state);
        } catch (SQLException e) {
            // sneakyThrow rethrows the checked SQLException without the method having to declare
            // it.
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return value;
    }

    public Object invoke(Object state) {
        return invokeStatic(state);
    }
}
