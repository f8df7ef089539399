/*
 * When updates-only? is truthy, adds a where clause to a honey.sql query map that keeps only
 * groups whose package_updates JSON array has more than zero elements. For nil or false, the query
 * is returned unchanged.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$maybe_add_usage_query extends AFunction {
    public static final Var where = RT.var("honey.sql.helpers", "where");
    public static final Object hasUpdates = RT.vector(RT.keyword(null, ">"),
            RT.vector(RT.keyword(null, "jsonb_array_length"), RT.keyword(null, "patch_groups.package_updates")), 0L);

    public static Object invokeStatic(Object query, Object updates_only_QMARK_) {
        return RT.booleanCast(updates_only_QMARK_) ? ((IFn) where.getRawRoot()).invoke(query, hasUpdates) : query;
    }

    public Object invoke(Object query, Object updates_only_QMARK_) {
        return invokeStatic(query, updates_only_QMARK_);
    }
}
