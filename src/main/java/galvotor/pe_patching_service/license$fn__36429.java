/*
 * Runs the definition step of the LicenseCacheService type. It imports the class into the current
 * namespace and binds ->LicenseCacheService to a positional factory. That factory builds the class
 * from its three fields, in basis order.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.license.LicenseCacheService;

public final class license$fn__36429 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.license", "->LicenseCacheService");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([http-client license-url license-cache])"
            + " :doc \"Positional factory function for class galvotor.pe_patching_service.license.LicenseCacheService.\"}");

    public static final class __GT_LicenseCacheService__36431 extends AFunction {
        public static Object invokeStatic(Object http_client, Object license_url, Object license_cache) {
            // Arguments go straight to the constructor in the order http-client, license-url,
            // license-cache, with no checks, so the third becomes the initial cache value.
            return new LicenseCacheService(http_client, license_url, license_cache);
        }

        public Object invoke(Object http_client, Object license_url, Object license_cache) {
            return invokeStatic(http_client, license_url, license_cache);
        }
    }

    public static Object invokeStatic() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(LicenseCacheService.class);
        // The arglists and doc metadata are put on the var before the factory is bound to its
        // root.
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new __GT_LicenseCacheService__36431());
        // The class object is the result of this definition step.
        return LicenseCacheService.class;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
