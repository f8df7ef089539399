/*
 * Performs the defonce of LicenseState, binding the var to an empty map only when it has no root
 * yet. A namespace reload therefore keeps an existing value.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class license$fn__36367 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.license", "LicenseState");

    // (defonce LicenseState {})
    public static Object invokeStatic() {
        // Returning null marks the already-bound case; on first binding the var itself is
        // returned.
        if (const__0.hasRoot()) return null;
        const__0.bindRoot(PersistentArrayMap.EMPTY);
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
