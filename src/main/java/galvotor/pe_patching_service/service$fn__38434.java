/*
 * Gives the PatchingService var an empty map as its root only when it has none yet, so running
 * this again keeps the existing value.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class service$fn__38434 extends AFunction {
    public static final Var patchingService = RT.var("galvotor.pe-patching-service.service", "PatchingService");

    // (defonce PatchingService {})
    public static Object invokeStatic() {
        // Returns null when the var is already bound and the var itself after binding it.
        if (patchingService.hasRoot()) return null;
        patchingService.bindRoot(PersistentArrayMap.EMPTY);
        return patchingService;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
