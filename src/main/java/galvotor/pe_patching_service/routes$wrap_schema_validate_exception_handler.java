package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class routes$wrap_schema_validate_exception_handler extends AFunction {
    public static Object invokeStatic(Object handler) {
        return new fn__38129(handler);
    }

    @Override
    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }

    // A schema validation error (ex-data :type :schema.core/error) answers 400.
    public static final class fn__38129 extends AFunction {
        public static final Keyword type = RT.keyword(null, "type");
        public static final Keyword schemaError = RT.keyword("schema.core", "error");
        public static final Keyword kind = RT.keyword(null, "kind");
        public static final Keyword msg = RT.keyword(null, "msg");
        public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
        public static final Var partial = RT.var("clojure.core", "partial");
        public static final Var generateStream = RT.var("cheshire.core", "generate-stream");
        final Object handler;

        public fn__38129(Object handler) {
            this.handler = handler;
        }

        @Override
        public Object invoke(Object request) {
            try {
                return ((IFn) handler).invoke(request);
            } catch (ExceptionInfo e) {
                if (!schemaError.equals(RT.get(e.getData(), type))) throw e;
                return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(400L, ((IFn) partial.getRawRoot()).invoke(
                        generateStream.getRawRoot(), RT.mapUniqueKeys(kind, "schema-violation", msg, e.getMessage())));
            }
        }
    }
}
