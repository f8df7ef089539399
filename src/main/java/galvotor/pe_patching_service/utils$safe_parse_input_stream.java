/*
 * Parses a JSON body from a stream, string or anything else clojure.java.io/reader accepts, and
 * returns nil instead of throwing when reading or parsing fails. The reader is opened, parsed
 * strictly and closed in one step. The one- and two-argument forms pass nil for the key function
 * and array coercion, which gives string keys.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$safe_parse_input_stream extends AFunction {
    public static final Var parseStreamStrict = RT.var("cheshire.core", "parse-stream-strict");
    public static final Var readerFn = RT.var("clojure.java.io", "reader");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword warn = RT.keyword(null, "warn");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");

    public static Object invokeStatic(Object body, Object key_fn, Object array_coerce_fn) {
        try (java.io.Reader reader = (java.io.Reader) ((IFn) readerFn.getRawRoot()).invoke(body)) {
            // The strict parser builds the whole value before returning. This matters because the
            // reader closes right after, and a lazily read result would hit a closed stream.
            return ((IFn) parseStreamStrict.getRawRoot()).invoke(reader, key_fn, array_coerce_fn);
        } catch (Exception e) {
            ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                    "galvotor.pe-patching-service.utils"), warn, null, ((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.utils", ((IFn) systemLocale.getRawRoot()).invoke(),
                    "Could not parse the body as JSON: {0}", e.getMessage()));
            // Every failure ends here with a warning and nil, including a nil body that io/reader
            // rejects.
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
