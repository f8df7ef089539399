/*
 * Returns one page of patch groups as a vector. It starts from base-patch-group-select and lets
 * maybe-add-usage-query extend it according to the updates-only flag. It then orders, limits and
 * offsets the query from the pagination map, runs it, and maps each row through
 * transform-patch-group-row followed by row_fn.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$get_patch_groups_paginated extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
    public static final Var limit = RT.var("honey.sql.helpers", "limit");
    public static final Var offset = RT.var("honey.sql.helpers", "offset");
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var comp = RT.var("clojure.core", "comp");
    public static final Var basePatchGroupSelect = RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
    public static final Var maybeAddUsageQuery = RT.var("galvotor.pe-patching-service.patch-groups", "maybe-add-usage-query");
    public static final Var transformPatchGroupRow = RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
    public static final Keyword orderByKw = RT.keyword(null, "order_by");
    public static final Keyword orderKw = RT.keyword(null, "order");
    public static final Keyword limitKw = RT.keyword(null, "limit");
    public static final Keyword offsetKw = RT.keyword(null, "offset");

    public static Object invokeStatic(Object db, Object pagination, Object row_fn, Object updates_only_QMARK_) {
        // The updates-only flag is handed on untouched; what it changes in the select is decided
        // entirely by maybe-add-usage-query.
        Object select = ((IFn) maybeAddUsageQuery.getRawRoot()).invoke(basePatchGroupSelect.getRawRoot(), updates_only_QMARK_);
        // Column and direction come as a pair, e.g. {:order_by :name :order :asc} orders by name
        // ascending.
        select = ((IFn) orderBy.getRawRoot()).invoke(select, RT.vector(RT.get(pagination, orderByKw), RT.get(pagination, orderKw)));
        // SQL applies limit and offset after ordering, so offset 20 with limit 10 yields the 21st
        // to 30th rows in that order.
        select = ((IFn) offset.getRawRoot()).invoke(((IFn) limit.getRawRoot()).invoke(select, RT.get(pagination, limitKw)),
                RT.get(pagination, offsetKw));
        // comp applies its functions right to left, so each row is transformed first and row_fn
        // sees the transformed map. mapv builds the whole vector eagerly, so every row is
        // processed before the function returns.
        return ((IFn) mapv.getRawRoot()).invoke(((IFn) comp.getRawRoot()).invoke(row_fn, transformPatchGroupRow.getRawRoot()),
                ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(select)));
    }

    public Object invoke(Object db, Object pagination, Object row_fn, Object updates_only_QMARK_) {
        return invokeStatic(db, pagination, row_fn, updates_only_QMARK_);
    }
}
