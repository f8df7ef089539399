/*
 * Answers whether the service is entitled by casting it to LicenseCacheService and calling its
 * entitlement check; any other type throws ClassCastException.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import galvotor.pe_patching_service.license.LicenseCacheService;

public final class license$check_is_entitled_QMARK_ extends AFunction {
    public static Object invokeStatic(Object license_service) {
        return ((LicenseCacheService) license_service).is_entitled_QMARK_();
    }

    public Object invoke(Object license_service) {
        return invokeStatic(license_service);
    }
}
