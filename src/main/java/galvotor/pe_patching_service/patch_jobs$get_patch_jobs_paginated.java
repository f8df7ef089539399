/*
 * Reads one page of patch jobs by building a HoneySQL query map, formatting it to SQL and running
 * it with a row function given by the caller.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$get_patch_jobs_paginated extends AFunction {
    public static final Keyword orderByKw = RT.keyword(null, "order_by");
    public static final Keyword orderKw = RT.keyword(null, "order");
    public static final Keyword limit = RT.keyword(null, "limit");
    public static final Keyword offset = RT.keyword(null, "offset");
    public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword select = RT.keyword(null, "select");
    public static final AFn allColumns = (AFn) RT.vector(RT.keyword(null, "*"));
    public static final Keyword from = RT.keyword(null, "from");
    public static final AFn patchJobsTable = (AFn) RT.vector(RT.keyword(null, "patch_jobs"));
    public static final Keyword orderByClause = RT.keyword(null, "order-by");
    public static final Var keyword = RT.var("clojure.core", "keyword");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");

    /**
     * pagination supplies order_by, order, limit and offset; order_by defaults to created_on and
     * order defaults to desc, so an empty map lists the newest first. Both are turned into
     * keywords for the ORDER BY clause; for example, {:order_by "name" :order "asc" :limit 10
     * :offset 20} sorts by name ascending and returns rows 21 to 30.
     */
    public static Object invokeStatic(Object db, Object pagination, Object row_fn) {
        Object order_by = RT.get(pagination, orderByKw);
        Object order = RT.get(pagination, orderKw);
        Object orderBy = RT.vector(RT.vector(((IFn) keyword.getRawRoot()).invoke(order_by == null ? "created_on" : order_by),
                ((IFn) keyword.getRawRoot()).invoke(order == null ? "desc" : order)));
        Object query = RT.mapUniqueKeys(select, allColumns, from, patchJobsTable, orderByClause, orderBy,
                limit, RT.get(pagination, limit), offset, RT.get(pagination, offset));
        // honey.sql/format yields a vector of SQL text followed by its parameters, the form query
        // takes; row_fn is applied to every returned row.
        return ((IFn) queryFn.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(query),
                RT.mapUniqueKeys(rowFn, row_fn));
    }

    public Object invoke(Object db, Object pagination, Object row_fn) {
        return invokeStatic(db, pagination, row_fn);
    }
}
