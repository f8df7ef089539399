/*
 * Installs insert-patch-group-windows! when invoked: it sets the var's arglists metadata and binds
 * its root to the inner function, then returns the var. The inner function writes one row per
 * window id into the given join table in a single multi-row insert through clojure.java.jdbc,
 * pairing each id with the patch group id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

// (s/defn insert-patch-group-windows! ...): window-ids are UUIDs or their strings
public final class patch_groups$fn__35822 extends AFunction {
    public static final Var insertPatchGroupWindows = RT.var("galvotor.pe-patching-service.patch-groups", "insert-patch-group-windows!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db join-table patch-group-id window-ids])}");

    public static final class insert_patch_group_windows_BANG___35823 extends AFunction {
        public static final Var insertMulti = RT.var("clojure.java.jdbc", "insert-multi!");
        /**
         * The column order matches the order of the values in each row vector: group id first,
         * then window id.
         */
        public static final Object columns = RT.vector(RT.keyword(null, "group_id"), RT.keyword(null, "window_id"));

        public static Object invokeStatic(Object db, Object join_table, Object patch_group_id, Object window_ids) {
            PersistentVector rows = PersistentVector.EMPTY;
            for (ISeq ids = RT.seq(window_ids); ids != null; ids = ids.next()) {
                // toString followed by UUID.fromString accepts both UUIDs and their strings; a
                // malformed string throws IllegalArgumentException before anything is inserted.
                rows = rows.cons(RT.vector(patch_group_id, UUID.fromString(ids.first().toString())));
            }
            // Empty or nil window_ids skip the database call and return nil, so there is never a
            // multi-row insert with zero rows.
            return rows.count() == 0 ? null : ((IFn) insertMulti.getRawRoot()).invoke(db, join_table, columns, rows);
        }

        public Object invoke(Object db, Object join_table, Object patch_group_id, Object window_ids) {
            return invokeStatic(db, join_table, patch_group_id, window_ids);
        }
    }

    public static Object invokeStatic() {
        insertPatchGroupWindows.setMeta((IPersistentMap) meta);
        insertPatchGroupWindows.bindRoot(new insert_patch_group_windows_BANG___35823());
        return insertPatchGroupWindows;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
