package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class utils$safe_parse_input_stream extends AFunction {
    public static final Var const__0 = RT.var("cheshire.core", "parse-stream");
    public static final Var const__1 = RT.var("clojure.java.io", "reader");
    public static final Var const__2 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__3 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var const__4 = RT.var("clojure.core", "find-ns");
    public static final AFn const__5 = Symbol.intern(null, "galvotor.pe-patching-service.utils");
    public static final Var const__6 = RT.var("clojure.tools.logging.impl", "enabled?");
    public static final Keyword const__7 = RT.keyword(null, "warn");
    public static final Var const__8 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__9 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__10 = RT.var("galvotor.i18n.core", "system-locale");

    public static Object invokeStatic(Object body, Object key_fn, Object array_coerce_fn) {
        try {
            return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(body), key_fn, array_coerce_fn);
        } catch (Exception e) {
            Object logger = ((IFn) const__2.getRawRoot()).invoke(const__3.get(), ((IFn) const__4.getRawRoot()).invoke(const__5));
            if (RT.booleanCast(((IFn) const__6.getRawRoot()).invoke(logger, const__7))) {
                ((IFn) const__8.getRawRoot()).invoke(logger, const__7, null, ((IFn) const__9.getRawRoot()).invoke(
                        "galvotor.pe_patching_service.utils", ((IFn) const__10.getRawRoot()).invoke(),
                        "Could not parse the body as JSON: {0}", e.getMessage()));
            }
            return null;
        }
    }

    public static Object invokeStatic(Object body, Object key_fn) {
        return invokeStatic(body, key_fn, null);
    }

    public static Object invokeStatic(Object body) {
        return invokeStatic(body, null, null);
    }

    public Object invoke(Object body, Object key_fn, Object array_coerce_fn) {
        return invokeStatic(body, key_fn, array_coerce_fn);
    }

    public Object invoke(Object body, Object key_fn) {
        return invokeStatic(body, key_fn);
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
