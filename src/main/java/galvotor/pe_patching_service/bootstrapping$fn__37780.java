/*
 * Builds the database value for the patching_node_group_tree bootstrapping type as a PGobject of
 * type bootstrapping_type and rethrows any SQLException unchecked.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;
import org.postgresql.util.PGobject;

import java.sql.SQLException;

public final class bootstrapping$fn__37780 extends AFunction {
    public static Object invokeStatic() {
        PGobject type = new PGobject();
        type.setType("bootstrapping_type");
        try {
            type.setValue("patching_node_group_tree");
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return type;
    }
    public Object invoke() {
        return invokeStatic();
    }
}
