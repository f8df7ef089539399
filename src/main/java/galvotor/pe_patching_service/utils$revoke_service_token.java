package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$revoke_service_token extends AFunction {
    public static final Var const__0 = RT.var("galvotor.http.client.sync", "delete");
    public static final Keyword const__1 = RT.keyword(null, "as");
    public static final Keyword const__2 = RT.keyword(null, "stream");
    public static final Keyword const__3 = RT.keyword(null, "status");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var const__5 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__6 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__7 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__8 = RT.keyword(null, "warn");
    public static final Var const__9 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__10 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword const__12 = RT.keyword(null, "body");

    public static Object invokeStatic(Object http_client, Object rbac_url, Object token) {
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, rbac_url + "/v2/tokens/" + token,
                RT.mapUniqueKeys(const__1, const__2));
        Object status = RT.get(response, const__3);
        if (RT.booleanCast(((IFn) const__4.getRawRoot()).invoke(status))) {
            ((IFn) const__11.getRawRoot()).invoke(RT.get(response, const__12));
            return Boolean.TRUE;
        }
        ((IFn) const__5.getRawRoot()).invoke(((IFn) const__6.getRawRoot()).invoke(const__7.deref(),
                "galvotor.pe-patching-service.utils"), const__8, null, ((IFn) const__9.getRawRoot()).invoke(
                "galvotor.pe_patching_service.utils", ((IFn) const__10.getRawRoot()).invoke(),
                "Could not revoke the service token: RBAC answered {0}: {1}", status,
                ((IFn) const__11.getRawRoot()).invoke(RT.get(response, const__12))));
        return Boolean.FALSE;
    }

    public Object invoke(Object http_client, Object rbac_url, Object token) {
        return invokeStatic(http_client, rbac_url, token);
    }
}
