/*
 * Starts the periodic license refresh. It logs at info where and how often the license is read,
 * then hands a closure to the supplied interspaced function, tagged with
 * license-service-descriptor. On each run the closure calls update_cache with the retry count and
 * sleep period. Each run can therefore make up to num-retries reads, and it replaces the cache
 * only when one of them succeeds. license_url is used only in the log message; the reads use the
 * URL held by the service.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_patching_service.license.LicenseCacheService;

public final class license$periodic_read_license extends AFunction {
    public static final Var const__0 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__1 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__2 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__3 = RT.keyword(null, "info");
    public static final Var const__4 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__5 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.license", "license-service-descriptor");

    /**
     * The closure captures the service and both retry settings, so every scheduled run uses the
     * values given at start.
     */
    public static final class fn__36440 extends AFunction {
        final Object license_service;
        final Object num_retries;
        final Object sleep_between_retries;

        public fn__36440(Object license_service, Object num_retries, Object sleep_between_retries) {
            this.license_service = license_service;
            this.num_retries = num_retries;
            this.sleep_between_retries = sleep_between_retries;
        }

        public Object invoke() {
            // The service must be a LicenseCacheService, or each run fails with
            // ClassCastException. The closure returns the new license, or nil when all retries
            // failed.
            return ((LicenseCacheService) license_service).update_cache(num_retries, sleep_between_retries);
        }
    }

    // interspaced: (interspaced every-ms f group-id), the scheduler service's interspaced bound to the service.
    public static Object invokeStatic(Object interspaced, Object license_service, Object license_url,
                                      Object refresh_frequency_ms, Object num_retries, Object sleep_between_retries) {
        ((IFn) const__0.getRawRoot()).invoke(
                ((IFn) const__1.getRawRoot()).invoke(const__2.deref(), "galvotor.pe-patching-service.license"),
                const__3, null, ((IFn) const__4.getRawRoot()).invoke("galvotor.pe_patching_service.license",
                        ((IFn) const__5.getRawRoot()).invoke(), "Reading the license from {0} every {1} ms",
                        license_url, refresh_frequency_ms));
        // The result of interspaced is returned unchanged, so the caller gets whatever handle the
        // scheduler gives back.
        return ((IFn) interspaced).invoke(refresh_frequency_ms,
                new fn__36440(license_service, num_retries, sleep_between_retries),
                const__6.getRawRoot());
    }

    public Object invoke(Object interspaced, Object license_service, Object license_url,
                         Object refresh_frequency_ms, Object num_retries, Object sleep_between_retries) {
        return invokeStatic(interspaced, license_service, license_url, refresh_frequency_ms, num_retries,
                sleep_between_retries);
    }
}
