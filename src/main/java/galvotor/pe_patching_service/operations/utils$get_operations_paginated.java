/*
 * Runs one page of the operations listing. It sorts by the column and direction in options,
 * applies limit and offset, and optionally narrows the rows to one type. It then passes row-fn to
 * clojure.java.jdbc/query so that it is applied to each returned row.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$get_operations_paginated extends AFunction {
    public static final Keyword orderBy = RT.keyword(null, "order_by");
    public static final Keyword order = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Keyword typeKw = RT.keyword(null, "type");
    public static final Var orderByFn = RT.var("honey.sql.helpers", "order-by");
    public static final Var selectForOperations = RT.var("galvotor.pe-patching-service.operations.utils", "select-for-operations");
    public static final Var limitFn = RT.var("honey.sql.helpers", "limit");
    public static final Var offsetFn = RT.var("honey.sql.helpers", "offset");
    public static final Var where = RT.var("honey.sql.helpers", "where");
    public static final Keyword eq = RT.keyword(null, "=");
    public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");

    public static Object invokeStatic(Object db, Object options, Object row_fn) {
        Object type = RT.get(options, typeKw);
        // order_by and order are paired into one [column direction] vector. With options
        // {:order_by :created_on :order :desc :limit 20 :offset 40}, this asks for rows 41 to 60
        // in descending created_on order. A nil limit or offset is passed to the helpers as is.
        Object query = ((IFn) offsetFn.getRawRoot()).invoke(((IFn) limitFn.getRawRoot()).invoke(
                ((IFn) orderByFn.getRawRoot()).invoke(selectForOperations.getRawRoot(), RT.vector(RT.get(options, orderBy), RT.get(options, order))),
                RT.get(options, limit)), RT.get(options, offset));
        // A nil or absent type lists every type. The where clause can be added after limit and
        // offset because the query is still a map until format renders it.
        if (type != null) {
            query = ((IFn) where.getRawRoot()).invoke(query, RT.vector(eq, typeKw, type));
        }
        // row_fn is handed over as the :row-fn option rather than mapped here, so the query call
        // applies it to each row.
        return ((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(query),
                RT.mapUniqueKeys(rowFn, row_fn));
    }

    public Object invoke(Object db, Object options, Object row_fn) {
        return invokeStatic(db, options, row_fn);
    }
}
