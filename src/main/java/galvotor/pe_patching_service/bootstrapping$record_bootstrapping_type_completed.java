/*
 * Records one finished bootstrapping step by inserting a single row into the bootstrapping table
 * with clojure.java.jdbc insert!, using the given value as the row's type column.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$record_bootstrapping_type_completed extends AFunction {
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    public static final Keyword bootstrapping = RT.keyword(null, "bootstrapping");
    public static final Keyword type = RT.keyword(null, "type");

    public static Object invokeStatic(Object db, Object bootstrapping_type) {
        // The row map has only the type key, and the result of insert! is returned unchanged to
        // the caller.
        return ((IFn) insert.getRawRoot()).invoke(db, bootstrapping, RT.mapUniqueKeys(type, bootstrapping_type));
    }
    public Object invoke(Object db, Object bootstrapping_type) {
        return invokeStatic(db, bootstrapping_type);
    }
}
