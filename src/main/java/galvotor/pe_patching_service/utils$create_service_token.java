package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$create_service_token extends AFunction {
    public static final Var const__0 = RT.var("galvotor.http.client.sync", "post");
    public static final Keyword const__1 = RT.keyword(null, "headers");
    public static final Keyword const__2 = RT.keyword(null, "body");
    public static final Var const__3 = RT.var("cheshire.core", "generate-string");
    public static final Keyword const__4 = RT.keyword(null, "login");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Keyword const__6 = RT.keyword(null, "description");
    public static final Keyword const__7 = RT.keyword(null, "as");
    public static final Keyword const__8 = RT.keyword(null, "stream");
    public static final Keyword const__9 = RT.keyword(null, "status");
    public static final Var const__10 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Keyword const__12 = RT.keyword(null, "token");
    public static final Var const__13 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__14 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__15 = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword const__16 = RT.keyword(null, "kind");
    public static final Keyword const__17 = RT.keyword(null, "rbac-error");

    public static Object invokeStatic(Object http_client, Object rbac_url, Object description) {
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, rbac_url + "/v1/tokens",
                RT.mapUniqueKeys(const__1, RT.mapUniqueKeys("Content-Type", "application/json"),
                        const__2, ((IFn) const__3.getRawRoot()).invoke(RT.mapUniqueKeys(
                                const__4, RT.get(const__5.getRawRoot(), const__4), const__6, description)),
                        const__7, const__8));
        Object status = RT.get(response, const__9);
        if (RT.booleanCast(((IFn) const__10.getRawRoot()).invoke(status))) {
            return RT.get(((IFn) const__11.getRawRoot()).invoke(RT.get(response, const__2), Boolean.TRUE), const__12);
        }
        throw new ExceptionInfo((String) ((IFn) const__13.getRawRoot()).invoke(
                "galvotor.pe_patching_service.utils", ((IFn) const__14.getRawRoot()).invoke(),
                "Could not create a service token: RBAC answered {0}: {1}", status,
                ((IFn) const__15.getRawRoot()).invoke(RT.get(response, const__2))),
                RT.mapUniqueKeys(const__16, const__17, const__9, status));
    }

    public Object invoke(Object http_client, Object rbac_url, Object description) {
        return invokeStatic(http_client, rbac_url, description);
    }
}
