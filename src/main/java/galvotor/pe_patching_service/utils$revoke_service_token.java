/*
 * Asks RBAC to delete a service token and reports the outcome as a boolean instead of throwing on
 * a refusal. It sends a DELETE to the v2 token path with the token appended, asking for the body
 * as a stream. A 2xx status returns true. Any other status is logged at warn level with the status
 * and body text and yields false. Errors raised by the HTTP call itself still propagate.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$revoke_service_token extends AFunction {
    public static final Var delete = RT.var("galvotor.http.client.sync", "delete");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword warn = RT.keyword(null, "warn");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var safeSlurpInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword body = RT.keyword(null, "body");

    public static Object invokeStatic(Object http_client, Object rbac_url, Object token) {
        // The token goes into the path as it is, so base plus token abc becomes
        // base/v2/tokens/abc.
        Object response = ((IFn) delete.getRawRoot()).invoke(http_client, rbac_url + "/v2/tokens/" + token,
                RT.mapUniqueKeys(as, stream));
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            ((IFn) safeSlurpInputStream.getRawRoot()).invoke(RT.get(response, body));
            return Boolean.TRUE;
        }
        ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.utils"), warn, null, ((IFn) translate.getRawRoot()).invoke(
                "galvotor.pe_patching_service.utils", ((IFn) systemLocale.getRawRoot()).invoke(),
                "Could not revoke the service token: RBAC answered {0}: {1}", status,
                ((IFn) safeSlurpInputStream.getRawRoot()).invoke(RT.get(response, body))));
        return Boolean.FALSE;
    }

    public Object invoke(Object http_client, Object rbac_url, Object token) {
        return invokeStatic(http_client, rbac_url, token);
    }
}
