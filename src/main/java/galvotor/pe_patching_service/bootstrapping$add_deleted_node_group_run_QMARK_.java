/*
 * Tells whether the add-deleted-node-group bootstrapping step is already recorded in the database
 * by passing that step's type value to the generic type check.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$add_deleted_node_group_run_QMARK_ extends AFunction {
    public static final Var isTypeAlreadyRun = RT.var("galvotor.pe-patching-service.bootstrapping", "is-bootstrapping-type-already-run?");
    public static final Var addDeletedNodeGroupType = RT.var("galvotor.pe-patching-service.bootstrapping", "add-deleted-node-group-type");

    public static Object invokeStatic(Object db) {
        return ((IFn) isTypeAlreadyRun.getRawRoot()).invoke(db, addDeletedNodeGroupType.getRawRoot());
    }
    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
