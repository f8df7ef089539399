package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import galvotor.pe_patching_service.license.LicenseCacheService;

public final class license$fn__36429$__GT_LicenseCacheService__36431 extends AFunction {
    public static Object invokeStatic(Object http_client, Object license_url, Object license_cache) {
        return new LicenseCacheService(http_client, license_url, license_cache);
    }

    public Object invoke(Object http_client, Object license_url, Object license_cache) {
        return invokeStatic(http_client, license_url, license_cache);
    }
}
