/*
 * Tells whether the patching node group tree migration is already recorded by passing that
 * migration's bootstrapping type to the generic database check.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$bootstrapping_already_run_QMARK_ extends AFunction {
    public static final Var isTypeAlreadyRun = RT.var("galvotor.pe-patching-service.bootstrapping", "is-bootstrapping-type-already-run?");
    public static final Var migrationType = RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrapping-migration-type");

    public static Object invokeStatic(Object db) {
        return ((IFn) isTypeAlreadyRun.getRawRoot()).invoke(db, migrationType.getRawRoot());
    }
    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
