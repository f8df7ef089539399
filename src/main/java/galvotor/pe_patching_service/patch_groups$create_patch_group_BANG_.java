/*
 * Defines create-patch-group!, which inserts a patch group and its related rows in one database
 * transaction and returns the group's id. The entry point pulls the patch group, node list, and
 * maintenance and blackout windows out of the input map. It passes them to a closure that
 * db-transaction* calls with the transaction connection. The closure writes the patch_groups row
 * first and then the node and window rows, so a failure in any step rolls back the whole group.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$create_patch_group_BANG_ extends AFunction {
    public static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    public static final Keyword patchGroupKw = RT.keyword(null, "patch-group");
    public static final Keyword nodeListKw = RT.keyword(null, "node-list");
    public static final Keyword maintWindowsKw = RT.keyword(null, "maint-windows");
    public static final Keyword blackoutWindowsKw = RT.keyword(null, "blackout-windows");

    // (fn [tx] ...): the inserts, in one transaction.
    public static final class fn__35842 extends AFunction {
        public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
        public static final Var patchGroupStates = RT.var("galvotor.pe-patching-service.patch-groups", "patch-group-states");
        public static final Var emptyJsonbArray = RT.var("galvotor.pe-patching-service.patch-groups", "empty-jsonb-array");
        public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        public static final Var insertNodes = RT.var("galvotor.pe-patching-service.patch-groups", "insert-patch-group-nodes!");
        public static final Var insertWindows = RT.var("galvotor.pe-patching-service.patch-groups", "insert-patch-group-windows!");
        public static final Keyword patchGroups = RT.keyword(null, "patch_groups");
        public static final Keyword idKw = RT.keyword(null, "id");
        public static final Keyword stateKw = RT.keyword(null, "state");
        public static final Keyword ruleKw = RT.keyword(null, "rule");
        public static final Keyword maintJoin = RT.keyword(null, "patch_groups_maint_windows");
        public static final Keyword blackoutJoin = RT.keyword(null, "patch_groups_blackout_windows");
        public static final Object[] jsonbArrays = {RT.keyword(null, "package_updates"),
            RT.keyword(null, "security_package_updates"), RT.keyword(null, "nodes_with_package_updates")};

        final Object patch_group, node_list, maint_windows, blackout_windows;

        public fn__35842(Object patch_group, Object node_list, Object maint_windows, Object blackout_windows) {
            this.patch_group = patch_group;
            this.node_list = node_list;
            this.maint_windows = maint_windows;
            this.blackout_windows = blackout_windows;
        }

        public Object invoke(Object tx) {
            // The id is taken from the given patch group and never generated here, so the input
            // must already carry it; it is also the return value.
            Object id = RT.get(patch_group, idKw);
            Object rule = RT.get(patch_group, ruleKw);
            // The state is translated through patch-group-states before storage. The rule is
            // stored as jsonb, but a nil rule stays nil instead of being converted.
            Object row = RT.assoc(RT.assoc(patch_group, stateKw, RT.get(patchGroupStates.getRawRoot(), RT.get(patch_group, stateKw))),
                    ruleKw, rule == null ? null : ((IFn) objToJsonb.getRawRoot()).invoke(rule));
            // Each of the three update columns starts as the shared empty jsonb array value,
            // overwriting any value the input carried for them.
            for (Object column : jsonbArrays) {
                row = RT.assoc(row, column, emptyJsonbArray.getRawRoot());
            }
            ((IFn) insert.getRawRoot()).invoke(tx, patchGroups, row);
            ((IFn) insertNodes.getRawRoot()).invoke(tx, id, node_list);
            ((IFn) insertWindows.getRawRoot()).invoke(tx, maintJoin, id, maint_windows);
            ((IFn) insertWindows.getRawRoot()).invoke(tx, blackoutJoin, id, blackout_windows);
            // The id is returned only after the parent row and then the node and both window
            // inserts have run. Each of those later inserts receives this same id, and the window
            // helper serves both kinds with only the join table differing.
            return id;
        }
    }

    public static Object invokeStatic(Object db, Object patch_group_data) {
        // The four values are read with get, so any of them is nil when the input map lacks that
        // key.
        return ((IFn) dbTransaction.getRawRoot()).invoke(db, new fn__35842(RT.get(patch_group_data, patchGroupKw),
                RT.get(patch_group_data, nodeListKw), RT.get(patch_group_data, maintWindowsKw), RT.get(patch_group_data, blackoutWindowsKw)));
    }

    public Object invoke(Object db, Object patch_group_data) {
        return invokeStatic(db, patch_group_data);
    }
}
