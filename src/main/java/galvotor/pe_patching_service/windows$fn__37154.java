/*
 * Registers the private var delete-window!, bound to a function that removes a window row from
 * table together with the rows in join_table that refer to it by window_id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37154 extends AFunction {
    public static final Var deleteWindow = RT.var("galvotor.pe-patching-service.windows", "delete-window!");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([db table join-table id])}");

    // Deletes the window and, in the same statement, its place in every patch group
    public static final class delete_window_BANG___37155 extends AFunction {
        public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

        public static Object invokeStatic(Object db, Object table, Object join_table, Object id) {
            // The same id fills both placeholders, first window_id in the join table and then id
            // in table. Both table names come from Keywords and go into the SQL text. The result
            // is whatever execute! returns for the statement.
            return ((IFn) execute.getRawRoot()).invoke(db, RT.vector("WITH group_joins AS (DELETE FROM " + ((Keyword) join_table).getName()
                    + " WHERE window_id = ?) DELETE FROM " + ((Keyword) table).getName() + " WHERE id = ?", id, id));
        }

        public Object invoke(Object db, Object table, Object join_table, Object id) {
            return invokeStatic(db, table, join_table, id);
        }
    }

    public static Object invokeStatic() {
        deleteWindow.setMeta((IPersistentMap) meta);
        deleteWindow.bindRoot(new delete_window_BANG___37155());
        return deleteWindow;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
