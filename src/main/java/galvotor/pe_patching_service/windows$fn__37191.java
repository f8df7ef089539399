/*
 * Registers the private var count-windows, whose function counts every row of a table and returns
 * that count alone.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37191 extends AFunction {
    public static final Var countWindows = RT.var("galvotor.pe-patching-service.windows", "count-windows");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([db table])}");

    public static final class count_windows__37192 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Keyword total = RT.keyword(null, "total");

        public static Object invokeStatic(Object db, Object table) {
            // The count is aliased total so it can be read as :total from the single result row.
            // It covers the whole table with no filter, and the standard paged query reports it as
            // its total.
            return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db,
                    RT.vector("SELECT count(*) AS total FROM " + ((Keyword) table).getName()))), total);
        }

        public Object invoke(Object db, Object table) {
            return invokeStatic(db, table);
        }
    }

    public static Object invokeStatic() {
        countWindows.setMeta((IPersistentMap) meta);
        countWindows.bindRoot(new count_windows__37192());
        return countWindows;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
