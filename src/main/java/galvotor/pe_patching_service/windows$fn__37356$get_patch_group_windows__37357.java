package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37356$get_patch_group_windows__37357 extends AFunction {
    public static final Keyword select = RT.keyword(null, "select");
    public static final Keyword from = RT.keyword(null, "from");
    public static final Keyword join = RT.keyword(null, "join");
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var processWindowRow = RT.var("galvotor.pe-patching-service.windows", "process-window-row");

    // SELECT <table>.* FROM <table> INNER JOIN <join-table> ON <join-table>.window_id = <table>.id WHERE <join-table>.group_id = ?
    public static Object invokeStatic(Object db, Object table, Object join_table, Object patch_group_id) {
        String windows = ((Keyword) table).getName();
        String joins = ((Keyword) join_table).getName();
        Object windowsQuery = RT.mapUniqueKeys(select, RT.vector(Keyword.intern(windows + ".*")), from, RT.vector(table),
                join, RT.vector(join_table, RT.vector(equal, Keyword.intern(joins + ".window_id"), Keyword.intern(windows + ".id"))),
                where, RT.vector(equal, Keyword.intern(joins + ".group_id"), patch_group_id));
        return ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(windowsQuery),
                RT.mapUniqueKeys(rowFn, processWindowRow.getRawRoot()));
    }

    public Object invoke(Object db, Object table, Object join_table, Object patch_group_id) {
        return invokeStatic(db, table, join_table, patch_group_id);
    }
}
