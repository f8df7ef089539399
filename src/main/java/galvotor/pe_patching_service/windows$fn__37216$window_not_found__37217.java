package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37216$window_not_found__37217 extends AFunction {
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword msg = RT.keyword(null, "msg");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    public static Object invokeStatic(Object window_id) {
        Object error = RT.mapUniqueKeys(kind, "not-found", msg, ((IFn) translate.getRawRoot()).invoke(
                "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(),
                "No window with id ''{0}'' was found", window_id));
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(404L,
                ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(), error));
    }

    public Object invoke(Object window_id) {
        return invokeStatic(window_id);
    }
}
