/*
 * Holds the most recently read license and answers license questions from that cache. update_cache
 * reads through update-license-with-retry and writes only when a license came back, so a failed
 * refresh keeps the previous value. is_initialized_QMARK_ compares the cache with
 * uninitialized-state. is_entitled_QMARK_ looks for entitlement-check among the cached
 * :entitlements. The volatile field lets a write by the refresh thread become visible to readers
 * on other threads.
 */
package galvotor.pe_patching_service.license;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

// (deftype LicenseCacheService [http-client license-url ^:volatile-mutable license-cache] LicenseState ...)
public final class LicenseCacheService implements LicenseState, IType {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.license", "uninitialized-state");
    public static final Var const__1 = RT.var("clojure.core", "some");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.license", "entitlement-check");
    public static final Keyword const__3 = RT.keyword(null, "entitlements");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.license", "update-license-with-retry");

    public final Object http_client;
    public final Object license_url;
    /**
     * After construction, only set_license_cache writes this field; its starting value is the
     * third factory argument.
     */
    volatile Object license_cache;

    public LicenseCacheService(Object http_client, Object license_url, Object license_cache) {
        this.http_client = http_client;
        this.license_url = license_url;
        this.license_cache = license_cache;
    }

    /**
     * getBasis lists the fields in constructor order and marks license-cache as volatile-mutable.
     */
    public static IPersistentVector getBasis() {
        return RT.vector(Symbol.intern(null, "http-client"), Symbol.intern(null, "license-url"),
                ((IObj) Symbol.intern(null, "license-cache"))
                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "volatile-mutable"), Boolean.TRUE)));
    }

    public Object is_initialized_QMARK_() {
        // The service reports uninitialized only while the cache equals the uninitialized-state
        // value. Any other value, even an empty map, counts as initialized.
        return Util.equiv(license_cache, const__0.getRawRoot()) ? Boolean.FALSE : Boolean.TRUE;
    }

    // Entitled only when the cached licence holds an entitlement of entitlement-check.
    public Object is_entitled_QMARK_() {
        // some applies entitlement-check to each cached entitlement. A nil cache, a missing
        // :entitlements key, or no match all give nil, which becomes FALSE.
        return RT.booleanCast(((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), RT.get(license_cache, const__3)))
                ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object update_cache(Object num_retries, Object sleep_between_retries) {
        Object license = ((IFn) const__4.getRawRoot()).invoke(http_client, license_url, num_retries, sleep_between_retries);
        // A nil result from the retries leaves the cache untouched and returns nil. A successful
        // read is stored and returned.
        return license == null ? null : set_license_cache(license);
    }

    public Object set_license_cache(Object new_value) {
        license_cache = new_value;
        return new_value;
    }
}
