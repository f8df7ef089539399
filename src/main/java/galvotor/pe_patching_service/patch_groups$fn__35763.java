/*
 * Marks the patch-groups namespace as loaded by commuting conj of its symbol into the ref held in
 * *loaded-libs*. A later require of that namespace then finds it present and does not load it
 * again.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class patch_groups$fn__35763 extends AFunction {
    public static final Var commute = RT.var("clojure.core", "commute");
    public static final Var deref = RT.var("clojure.core", "deref");
    public static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conj = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "galvotor.pe-patching-service.patch-groups");

    public static Object invokeStatic() {
        return ((IFn) commute.getRawRoot()).invoke(((IFn) deref.getRawRoot()).invoke(loadedLibs), conj.getRawRoot(), nsSymbol);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
