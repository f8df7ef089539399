/*
 * Wraps a handler so an ExceptionInfo whose data has :kind :permission-denied becomes a 403 with
 * kind "permission-denied", reusing the shared fn__38135 catch-and-respond middleware.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class routes$wrap_handle_permissions_error extends AFunction {
    public static Object invokeStatic(Object handler) {
        return new routes$wrap_resource_not_found_error.fn__38135(handler, RT.keyword(null, "kind"),
                RT.keyword(null, "permission-denied"), 403L, "permission-denied");
    }

    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }
}
