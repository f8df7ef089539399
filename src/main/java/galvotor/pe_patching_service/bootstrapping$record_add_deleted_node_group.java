/*
 * Marks the add-deleted-node-group bootstrapping step as done by passing the database and the
 * value of add-deleted-node-group-type to record-bootstrapping-type-completed.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$record_add_deleted_node_group extends AFunction {
    public static final Var recordTypeCompleted = RT.var("galvotor.pe-patching-service.bootstrapping", "record-bootstrapping-type-completed");
    public static final Var addDeletedNodeGroupType = RT.var("galvotor.pe-patching-service.bootstrapping", "add-deleted-node-group-type");

    public static Object invokeStatic(Object db) {
        // Both vars are read through getRawRoot on every call, so the recorded type is the current
        // root value of add-deleted-node-group-type.
        return ((IFn) recordTypeCompleted.getRawRoot()).invoke(db, addDeletedNodeGroupType.getRawRoot());
    }
    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
