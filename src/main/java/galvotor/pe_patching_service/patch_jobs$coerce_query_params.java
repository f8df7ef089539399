/*
 * Turns the keys of a query-parameter map into plain strings by applying name to each key.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$coerce_query_params extends AFunction {
    public static final Var updateKeys = RT.var("clojure.core", "update-keys");
    public static final Var name = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object params) {
        // For example {:limit 10, :order "asc"} becomes {"limit" 10, "order" "asc"}; keys that
        // give the same name collapse into one entry.
        return ((IFn) updateKeys.getRawRoot()).invoke(params, name.getRawRoot());
    }

    public Object invoke(Object params) {
        return invokeStatic(params);
    }
}
