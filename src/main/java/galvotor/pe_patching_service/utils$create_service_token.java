/*
 * Asks RBAC for a new service token for the patching service user and returns the token. It posts
 * a JSON body with that user's login and the given description to the tokens endpoint, asking for
 * the response body as a stream. On a 2xx status it reads the token from the parsed body; any
 * other status becomes an ExceptionInfo that carries the status.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$create_service_token extends AFunction {
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Keyword headers = RT.keyword(null, "headers");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Keyword login = RT.keyword(null, "login");
    public static final Var patchingServiceUser = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Keyword descriptionKw = RT.keyword(null, "description");
    public static final Keyword as = RT.keyword(null, "as");
    public static final Keyword stream = RT.keyword(null, "stream");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Keyword token = RT.keyword(null, "token");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var safeSlurpInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword rbacError = RT.keyword(null, "rbac-error");

    public static Object invokeStatic(Object http_client, Object rbac_url, Object description) {
        // The URL is plain string concatenation, so a base of "x/rbac-api" yields
        // "x/rbac-api/v1/tokens", and a trailing slash on the base would be doubled.
        Object response = ((IFn) post.getRawRoot()).invoke(http_client, rbac_url + "/v1/tokens",
                RT.mapUniqueKeys(headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                        body, ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(
                                login, RT.get(patchingServiceUser.getRawRoot(), login), descriptionKw, description)),
                        as, stream));
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            // The true flag parses keys as keywords so :token can be read. If the body is not
            // valid JSON, the parser logs a warning and yields nil, so the result is nil rather
            // than an exception.
            return RT.get(((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(response, body), Boolean.TRUE), token);
        }
        // The message embeds the status and the raw body text. The data map {:kind :rbac-error
        // :status s} lets callers tell this failure apart by :kind.
        throw new ExceptionInfo((String) ((IFn) translate.getRawRoot()).invoke(
                "galvotor.pe_patching_service.utils", ((IFn) systemLocale.getRawRoot()).invoke(),
                "Could not create a service token: RBAC answered {0}: {1}", status,
                ((IFn) safeSlurpInputStream.getRawRoot()).invoke(RT.get(response, body))),
                RT.mapUniqueKeys(kind, rbacError, statusKw, status));
    }

    public Object invoke(Object http_client, Object rbac_url, Object description) {
        return invokeStatic(http_client, rbac_url, description);
    }
}
