/*
 * Builds the database value for the add_deleted_node_group bootstrapping type as a PGobject of
 * type bootstrapping_type and rethrows any SQLException unchecked.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;
import org.postgresql.util.PGobject;

import java.sql.SQLException;

public final class bootstrapping$fn__37783 extends AFunction {
    public static Object invokeStatic() {
        PGobject type = new PGobject();
        type.setType("bootstrapping_type");
        try {
            type.setValue("add_deleted_node_group");
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return type;
    }
    public Object invoke() {
        return invokeStatic();
    }
}
