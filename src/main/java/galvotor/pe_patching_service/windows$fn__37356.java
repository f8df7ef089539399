/*
 * Registers get-patch-group-windows, which loads the windows linked to one patch group, and
 * returns the var after binding it. validate-run-times calls it once for maintenance windows and
 * once for blackout windows, passing the matching table and join table each time.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37356 extends AFunction {
    public static final Var getPatchGroupWindows = RT.var("galvotor.pe-patching-service.windows", "get-patch-group-windows");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db table join-table patch-group-id])}");

    // The windows of table joined to the patch group through join-table, as processed rows
    public static final class get_patch_group_windows__37357 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Keyword rowFn = RT.keyword(null, "row-fn");
        public static final Var processWindowRow = RT.var("galvotor.pe-patching-service.windows", "process-window-row");

        public static Object invokeStatic(Object db, Object table, Object join_table, Object patch_group_id) {
            // Only the window table's columns are selected, and each row goes through
            // process-window-row via :row-fn, so callers get rows in the form that function
            // returns. A window linked to the group twice in the join table comes back twice, and
            // a group with no links gives an empty result.
            return ((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT w.* FROM " + ((Keyword) table).getName() + " w JOIN "
                    + ((Keyword) join_table).getName() + " j ON j.window_id = w.id WHERE j.group_id = ?", patch_group_id),
                    RT.mapUniqueKeys(rowFn, processWindowRow.getRawRoot()));
        }

        public Object invoke(Object db, Object table, Object join_table, Object patch_group_id) {
            return invokeStatic(db, table, join_table, patch_group_id);
        }
    }

    public static Object invokeStatic() {
        getPatchGroupWindows.setMeta((IPersistentMap) meta);
        getPatchGroupWindows.bindRoot(new get_patch_group_windows__37357());
        return getPatchGroupWindows;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
