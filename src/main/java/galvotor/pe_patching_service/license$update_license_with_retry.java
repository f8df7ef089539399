/*
 * Reads the license through read-license-from-service and retries after failures. Each Exception
 * is logged at warn with the attempt number and the limit. When the attempt count reaches
 * num_retries, the method gives up and returns nil; otherwise it sleeps sleep_period ms and tries
 * again. With num-retries 3 and every read failing, it makes three reads and two sleeps, then
 * returns nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class license$update_license_with_retry extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.license", "read-license-from-service");
    public static final Var const__1 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__2 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__3 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__4 = RT.keyword(null, "warn");
    public static final Var const__5 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__6 = RT.var("galvotor.i18n.core", "system-locale");

    // Returns the licence, or nil once num-retries reads have failed.
    public static Object invokeStatic(Object http_client, Object license_server_url, Object num_retries, Object sleep_period) {
        // attempt starts at 1, so the first failure logs as attempt 1 of num_retries.
        for (long attempt = 1; ; attempt++) {
            try {
                return ((IFn) const__0.getRawRoot()).invoke(http_client, license_server_url);
            } catch (Exception e) {
                ((IFn) const__1.getRawRoot()).invoke(
                        ((IFn) const__2.getRawRoot()).invoke(const__3.deref(), "galvotor.pe-patching-service.license"),
                        const__4, e, ((IFn) const__5.getRawRoot()).invoke("galvotor.pe_patching_service.license",
                                ((IFn) const__6.getRawRoot()).invoke(),
                                "Reading the license from {0} failed (attempt {1} of {2})", license_server_url,
                                attempt, num_retries));
                // With num_retries at 0 or below, the check passes on the first failure, so there
                // is always at least one read and never a retry.
                if (attempt >= RT.longCast(num_retries)) return null;
            }
            // The sleep is reached only after a failed attempt that was not the last, since a
            // successful read returns inside the try.
            try {
                Thread.sleep(RT.longCast(sleep_period));
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the retries by rethrowing
                // InterruptedException unchecked. Thread.sleep has already cleared the thread's
                // interrupt status at that point.
                throw Util.sneakyThrow(e);
            }
        }
    }

    public Object invoke(Object http_client, Object license_server_url, Object num_retries, Object sleep_period) {
        return invokeStatic(http_client, license_server_url, num_retries, sleep_period);
    }
}
