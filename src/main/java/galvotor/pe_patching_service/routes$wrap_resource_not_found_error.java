package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class routes$wrap_resource_not_found_error extends AFunction {
    public static Object invokeStatic(Object handler) {
        return new fn__38135(handler, RT.keyword(null, "resource-not-found"), 404L, "not-found");
    }

    @Override
    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }

    // The error middleware: an ex-info whose :kind is thrown_kind answers status with {:kind response_kind :msg ...}.
    // The other wrap-...-error middleware build it with their own kind and status.
    public static final class fn__38135 extends AFunction {
        public static final Keyword kind = RT.keyword(null, "kind");
        public static final Keyword msg = RT.keyword(null, "msg");
        public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
        public static final Var partial = RT.var("clojure.core", "partial");
        public static final Var generateStream = RT.var("cheshire.core", "generate-stream");
        final Object handler;
        final Object thrown_kind;
        final Object status;
        final Object response_kind;

        public fn__38135(Object handler, Object thrown_kind, Object status, Object response_kind) {
            this.handler = handler;
            this.thrown_kind = thrown_kind;
            this.status = status;
            this.response_kind = response_kind;
        }

        @Override
        public Object invoke(Object request) {
            try {
                return ((IFn) handler).invoke(request);
            } catch (ExceptionInfo e) {
                if (!thrown_kind.equals(RT.get(e.getData(), kind))) throw e;
                return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(status, ((IFn) partial.getRawRoot()).invoke(
                        generateStream.getRawRoot(), RT.mapUniqueKeys(kind, response_kind, msg, e.getMessage())));
            }
        }
    }
}
