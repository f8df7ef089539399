package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$safe_parse_input_stream extends AFunction {
    public static final Var const__0 = RT.var("cheshire.core", "parse-stream-strict");
    public static final Var const__1 = RT.var("clojure.java.io", "reader");
    public static final Var const__2 = RT.var("clojure.tools.logging", "log*");
    public static final Var const__3 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__4 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword const__5 = RT.keyword(null, "warn");
    public static final Var const__6 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__7 = RT.var("galvotor.i18n.core", "system-locale");

    public static Object invokeStatic(Object body, Object key_fn, Object array_coerce_fn) {
        try (java.io.Reader reader = (java.io.Reader) ((IFn) const__1.getRawRoot()).invoke(body)) {
            return ((IFn) const__0.getRawRoot()).invoke(reader, key_fn, array_coerce_fn);
        } catch (Exception e) {
            ((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(const__4.deref(),
                    "galvotor.pe-patching-service.utils"), const__5, null, ((IFn) const__6.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.utils", ((IFn) const__7.getRawRoot()).invoke(),
                    "Could not parse the body as JSON: {0}", e.getMessage()));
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
