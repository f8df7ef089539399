/*
 * Adds the routes namespace symbol to the set held in the ref behind *loaded-libs*, so that
 * require treats the namespace as already loaded.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$fn__38126 extends AFunction {
    public static final Var commute = RT.var("clojure.core", "commute");
    public static final Var deref = RT.var("clojure.core", "deref");
    public static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conj = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern("galvotor.pe-patching-service.routes");

    public static Object invokeStatic() {
        // Dereferencing the var yields the ref itself, which commute updates with conj. commute
        // needs a running transaction, so this must be called inside one.
        return ((IFn) commute.getRawRoot()).invoke(((IFn) deref.getRawRoot()).invoke(loadedLibs), conj.getRawRoot(), nsSymbol);
    }
    public Object invoke() {
        return invokeStatic();
    }
}
