/*
 * Marks the patching node-group tree migration as done by passing the database and the value of
 * bootstrapping-migration-type to record-bootstrapping-type-completed.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$record_patching_node_group_tree_migration extends AFunction {
    public static final Var recordTypeCompleted = RT.var("galvotor.pe-patching-service.bootstrapping", "record-bootstrapping-type-completed");
    public static final Var migrationType = RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrapping-migration-type");

    public static Object invokeStatic(Object db) {
        // The type is read from the var's current root on every call, so the recorded value
        // follows whatever bootstrapping-migration-type is bound to.
        return ((IFn) recordTypeCompleted.getRawRoot()).invoke(db, migrationType.getRawRoot());
    }
    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
