/*
 * Wraps a handler so an ExceptionInfo whose data has :type :schema.core/error answers 400 with
 * kind "schema-violation" and the exception's message, through the shared fn__38135.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class routes$wrap_schema_validate_exception_handler extends AFunction {
    public static Object invokeStatic(Object handler) {
        return new routes$wrap_resource_not_found_error.fn__38135(handler, RT.keyword(null, "type"),
                RT.keyword("schema.core", "error"), 400L, "schema-violation");
    }

    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }
}
