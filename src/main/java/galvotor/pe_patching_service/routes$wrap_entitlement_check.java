/*
 * Middleware that gates a handler on the licence: invokeStatic closes the license server and the
 * handler into fn__38165, which asks check-is-entitled? on every request and either forwards the
 * request to the handler or answers with a 403 JSON error.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$wrap_entitlement_check extends AFunction {
    public static Object invokeStatic(Object license_server, Object handler) {
        return new fn__38165(license_server, handler);
    }
    public Object invoke(Object license_server, Object handler) {
        return invokeStatic(license_server, handler);
    }

    // Only an entitled service answers; otherwise every request gets the refusal.
    public static final class fn__38165 extends AFunction {
        public static final Var checkIsEntitled = RT.var("galvotor.pe-patching-service.license", "check-is-entitled?");
        public static final Keyword kind = RT.keyword(null, "kind");
        public static final Keyword msg = RT.keyword(null, "msg");
        public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
        public static final Var partial = RT.var("clojure.core", "partial");
        public static final Var generateStream = RT.var("cheshire.core", "generate-stream");
        final Object license_server;
        final Object handler;

        public fn__38165(Object license_server, Object handler) {
            this.license_server = license_server;
            this.handler = handler;
        }
        public Object invoke(Object request) {
            // The check runs per request rather than when the wrapper is built, so a change in the
            // license server's answer takes effect on the next request without wrapping again.
            if (RT.booleanCast(((IFn) checkIsEntitled.getRawRoot()).invoke(license_server))) {
                return ((IFn) handler).invoke(request);
            }
            // partial fixes the error map as generate-stream's first argument, leaving only the
            // writer to be supplied when the body is streamed; the status is the long 403 and the
            // kind is "not-entitled".
            return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(403L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                    RT.mapUniqueKeys(kind, "not-entitled", msg, "The patching service is not licensed: no PREMIUM_PATCHING entitlement")));
        }
    }
}
