/*
 * Returns the body's full text via slurp, or nil when the body is nil, where slurp would otherwise
 * throw.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$safe_slurp_input_stream extends AFunction {
    public static final Var slurp = RT.var("clojure.core", "slurp");

    public static Object invokeStatic(Object body) {
        return body != null ? ((IFn) slurp.getRawRoot()).invoke(body) : null;
    }

    public Object invoke(Object body) {
        return invokeStatic(body);
    }
}
