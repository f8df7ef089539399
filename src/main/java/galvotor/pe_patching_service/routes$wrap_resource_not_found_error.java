/*
 * Translates a handler's exceptions into JSON errors: invokeStatic builds fn__38135 to turn an
 * ExceptionInfo carrying :kind :resource-not-found into a 404 with kind "not-found". fn__38135
 * takes the data key, the matching value, the status and the response kind as fields, so other
 * wrappers reuse the same catch-and-respond logic with their own values.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$wrap_resource_not_found_error extends AFunction {
    public static final Keyword kind = RT.keyword(null, "kind");

    public static Object invokeStatic(Object handler) {
        return new fn__38135(handler, kind, RT.keyword(null, "resource-not-found"), 404L, "not-found");
    }

    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }

    // The error middleware: an ex-info whose ex-data holds value under key answers status with
    // {:kind response_kind :msg <its message>}. The other wrap-...-error middleware build it with their own.
    public static final class fn__38135 extends AFunction {
        public static final Keyword msg = RT.keyword(null, "msg");
        public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
        public static final Var partial = RT.var("clojure.core", "partial");
        public static final Var generateStream = RT.var("cheshire.core", "generate-stream");
        final Object handler, key, value, status, response_kind;

        public fn__38135(Object handler, Object key, Object value, Object status, Object response_kind) {
            this.handler = handler;
            this.key = key;
            this.value = value;
            this.status = status;
            this.response_kind = response_kind;
        }

        public Object invoke(Object request) {
            try {
                return ((IFn) handler).invoke(request);
            } catch (ExceptionInfo e) {
                // Any other ExceptionInfo, including one whose data lacks the key so the lookup
                // gives null, is rethrown unchanged, letting several of these wrappers nest with
                // each handling only its own kind; exceptions that are not ExceptionInfo are not
                // caught here.
                if (!value.equals(RT.get(e.getData(), key))) throw e;
                // For example, ex-info "No such group" with data {:kind :resource-not-found}
                // answers 404 with {:kind "not-found" :msg "No such group"}.
                return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(status, ((IFn) partial.getRawRoot()).invoke(
                        generateStream.getRawRoot(), RT.mapUniqueKeys(kind, response_kind, msg, e.getMessage())));
            }
        }
    }
}
