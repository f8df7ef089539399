package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$translate_rule extends AFunction {
    public static final Var const__0 = RT.var("galvotor.http.client.sync", "post");
    public static final Keyword const__1 = RT.keyword(null, "headers");
    public static final Keyword const__2 = RT.keyword(null, "body");
    public static final Var const__3 = RT.var("cheshire.core", "generate-string");
    public static final Keyword const__4 = RT.keyword(null, "as");
    public static final Keyword const__5 = RT.keyword(null, "stream");
    public static final Keyword const__6 = RT.keyword(null, "status");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var const__8 = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var const__9 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__10 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.utils", "safe-slurp-input-stream");
    public static final Keyword const__12 = RT.keyword(null, "kind");
    public static final Keyword const__13 = RT.keyword(null, "classifier-error");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object rule) {
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, classifier_url + "/v1/rules/translate",
                RT.mapUniqueKeys(const__1, RT.mapUniqueKeys("Content-Type", "application/json"),
                        const__2, ((IFn) const__3.getRawRoot()).invoke(rule), const__4, const__5));
        Object status = RT.get(response, const__6);
        if (RT.booleanCast(((IFn) const__7.getRawRoot()).invoke(status))) {
            return ((IFn) const__8.getRawRoot()).invoke(RT.get(response, const__2));
        }
        throw new ExceptionInfo((String) ((IFn) const__9.getRawRoot()).invoke(
                "galvotor.pe_patching_service.utils", ((IFn) const__10.getRawRoot()).invoke(),
                "Could not translate the rule: the classifier answered {0}: {1}", status,
                ((IFn) const__11.getRawRoot()).invoke(RT.get(response, const__2))),
                RT.mapUniqueKeys(const__12, const__13, const__6, status));
    }

    public Object invoke(Object http_client, Object classifier_url, Object rule) {
        return invokeStatic(http_client, classifier_url, rule);
    }
}
