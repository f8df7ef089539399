package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37154$delete_window_BANG___37155 extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword with = RT.keyword(null, "with");
    public static final Keyword groupJoins = RT.keyword(null, "group_joins");
    public static final Keyword deleteFrom = RT.keyword(null, "delete-from");
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword windowId = RT.keyword(null, "window_id");
    public static final Keyword idColumn = RT.keyword(null, "id");

    // WITH group_joins AS (DELETE FROM <join-table> WHERE window_id = ?) DELETE FROM <table> WHERE id = ?
    public static Object invokeStatic(Object db, Object table, Object join_table, Object id) {
        Object unjoin = RT.mapUniqueKeys(deleteFrom, join_table, where, RT.vector(equal, windowId, id));
        return ((IFn) execute.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(RT.mapUniqueKeys(
                with, RT.vector(RT.vector(groupJoins, unjoin)), deleteFrom, table, where, RT.vector(equal, idColumn, id))));
    }

    public Object invoke(Object db, Object table, Object join_table, Object id) {
        return invokeStatic(db, table, join_table, id);
    }
}
