/*
 * Builds the dispatch function for the is-initialized? method of the LicenseState protocol around
 * a given method cache.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.pe_patching_service.license.LicenseState;

public final class license$fn__36383 extends AFunction {
    public static final class fn__36386 extends AFunction {
        public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

        public Object invoke(Object gf__this) {
            // Objects whose class implements the interface directly, such as LicenseCacheService,
            // skip the cache and call the method straight away.
            if (gf__this instanceof LicenseState) return ((LicenseState) gf__this).is_initialized_QMARK_();
            Object f = __methodImplCache.fnFor(Util.classOf(gf__this));
            // On a cache miss, -cache-protocol-fn resolves the protocol extension for the class
            // and yields the function to call.
            if (f == null) f = ((IFn) const__0.getRawRoot()).invoke(this, gf__this, LicenseState.class, null);
            return ((IFn) f).invoke(gf__this);
        }
    }

    public static Object invokeStatic(Object cache) {
        AFunction dispatch = new fn__36386();
        // The cache must be installed before the dispatch function is used, because invoke reads
        // __methodImplCache on every non-interface call.
        dispatch.__methodImplCache = (MethodImplCache) cache;
        return dispatch;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
