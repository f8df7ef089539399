/*
 * Fetches a single operation by id from the shared select-for-operations query, optionally locking
 * it with FOR UPDATE; the two-argument form passes false and never locks. It returns the first row
 * of the result, or nil when no row has that id.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operation extends AFunction {
    public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var where = RT.var("honey.sql.helpers", "where");
    public static final Var selectForOperations = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Keyword eq = RT.keyword(null, "=");
    public static final Keyword idKw = RT.keyword(null, "id");
    public static final Var forFn = RT.var("honey.sql.helpers", "for");
    public static final Keyword update = RT.keyword(null, "update");

    public static Object invokeStatic(Object db, Object id, Object for_update_QMARK_) {
        Object query = ((IFn) where.getRawRoot()).invoke(selectForOperations.getRawRoot(), RT.vector(eq, idKw, id));
        // Any value other than nil or false counts as true here. The lock lasts only as long as
        // the enclosing transaction, so it has effect only when db is a transaction connection.
        if (RT.booleanCast(for_update_QMARK_)) {
            query = ((IFn) forFn.getRawRoot()).invoke(query, update);
        }
        return RT.first(((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(query)));
    }

    public static Object invokeStatic(Object db, Object id) {
        return invokeStatic(db, id, Boolean.FALSE);
    }

    public Object invoke(Object db, Object id, Object for_update_QMARK_) {
        return invokeStatic(db, id, for_update_QMARK_);
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
