/*
 * Fetches the license document with one synchronous GET that asks for JSON. The body is parsed by
 * cheshire with keys turned into keywords, because of the true flag. Any status other than 200
 * throws ExceptionInfo with a translated message and :status in its data. Exceptions from the HTTP
 * client itself propagate unchanged.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class license$read_license_from_service extends AFunction {
    public static final Var const__0 = RT.var("galvotor.http.client.sync", "get");
    public static final Keyword const__1 = RT.keyword(null, "headers");
    public static final Keyword const__2 = RT.keyword(null, "status");
    public static final Var const__3 = RT.var("cheshire.core", "parse-string");
    public static final Keyword const__4 = RT.keyword(null, "body");
    public static final Var const__5 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__6 = RT.var("galvotor.i18n.core", "system-locale");

    public static Object invokeStatic(Object http_client, Object license_service_url) {
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, license_service_url,
                RT.mapUniqueKeys(const__1, RT.mapUniqueKeys("Accept", "application/json")));
        Object status = RT.get(response, const__2);
        // Util.equiv compares numbers by value across Integer and Long, so 200 of either type
        // matches. Any other status, including 204 or 304, counts as failure.
        if (Util.equiv(status, 200L)) {
            return ((IFn) const__3.getRawRoot()).invoke(RT.get(response, const__4), Boolean.TRUE);
        }
        // If the response or its status is nil, the thrown data holds :status nil. Callers such as
        // update-license-with-retry catch Exception and retry.
        throw new ExceptionInfo((String) ((IFn) const__5.getRawRoot()).invoke("galvotor.pe_patching_service.license",
                ((IFn) const__6.getRawRoot()).invoke(), "The license service answered with status {0}", status),
                (IPersistentMap) RT.mapUniqueKeys(const__2, status));
    }

    public Object invoke(Object http_client, Object license_service_url) {
        return invokeStatic(http_client, license_service_url);
    }
}
