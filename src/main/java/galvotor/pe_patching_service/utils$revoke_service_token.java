package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class utils$revoke_service_token extends AFunction {
    public static final Var const__0 = RT.var("galvotor.http.client.sync", "delete");
    public static final Keyword const__1 = RT.keyword(null, "as");
    public static final Keyword const__2 = RT.keyword(null, "stream");
    public static final Keyword const__3 = RT.keyword(null, "status");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var const__5 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__6 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var const__7 = RT.var("clojure.core", "find-ns");
    public static final AFn const__8 = Symbol.intern(null, "galvotor.pe-patching-service.utils");
    public static final Var const__9 = RT.var("clojure.tools.logging.impl", "enabled?");
    public static final Keyword const__10 = RT.keyword(null, "warn");
    public static final Var const__11 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__12 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__13 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__14 = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword const__15 = RT.keyword(null, "body");

    public static Object invokeStatic(Object http_client, Object rbac_url, Object token) {
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, rbac_url + "/v2/tokens/" + token,
                RT.mapUniqueKeys(const__1, const__2));
        Object status = RT.get(response, const__3);
        if (RT.booleanCast(((IFn) const__4.getRawRoot()).invoke(status))) {
            return Boolean.TRUE;
        }
        Object logger = ((IFn) const__5.getRawRoot()).invoke(const__6.get(), ((IFn) const__7.getRawRoot()).invoke(const__8));
        if (RT.booleanCast(((IFn) const__9.getRawRoot()).invoke(logger, const__10))) {
            ((IFn) const__11.getRawRoot()).invoke(logger, const__10, null, ((IFn) const__12.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.utils", ((IFn) const__13.getRawRoot()).invoke(),
                    "Could not revoke the service token: RBAC answered {0}: {1}", status,
                    ((IFn) const__14.getRawRoot()).invoke(RT.get(response, const__15))));
        }
        return Boolean.FALSE;
    }

    public Object invoke(Object http_client, Object rbac_url, Object token) {
        return invokeStatic(http_client, rbac_url, token);
    }
}
