/*
 * Creates a blackout window for each gathered window map and groups the new window ids by the node
 * group they came from. Each window is created as the patching service user through the windows
 * validate-log-create-report function, which also receives the report function.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$create_blackout_windows_from_standard_patching_group_windows extends AFunction {
    public static final Var createBlackoutWindow = RT.var("galvotor.pe-patching-service.windows", "validate-log-create-report-blackout-window");
    public static final Var patchingServiceUser = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");
    public static final Keyword nodeGroupName = RT.keyword(null, "node-group-name");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword start = RT.keyword(null, "start");
    public static final Keyword end = RT.keyword(null, "end");
    public static final Keyword windowStart = RT.keyword(null, "window_start");
    public static final Keyword windowEnd = RT.keyword(null, "window_end");

    public static Object invokeStatic(Object db, Object window_maps, Object report_activity_fn) {
        Object created = PersistentArrayMap.EMPTY;
        for (ISeq windows = RT.seq(window_maps); windows != null; windows = windows.next()) {
            Object window = windows.first();
            // The window name joins the node group name and the window name. For example, group
            // "Web" and window "Holiday" give "Web - Holiday". Start and end are passed through as
            // window_start and window_end.
            Object windowId = ((IFn) createBlackoutWindow.getRawRoot()).invoke(db,
                    RT.mapUniqueKeys(name, RT.get(window, nodeGroupName) + " - " + RT.get(window, name),
                            windowStart, RT.get(window, start), windowEnd, RT.get(window, end)),
                    patchingServiceUser.getRawRoot(), report_activity_fn);
            Object groupId = RT.get(window, nodeGroupId);
            // Ids accumulate in a vector per node group id in input order. For example, two
            // windows of group g1 yield {g1 [id1 id2]}, and an empty input returns an empty map.
            created = RT.assoc(created, groupId, RT.conj((PersistentVector) RT.get(created, groupId, PersistentVector.EMPTY), windowId));
        }
        return created;
    }
    public Object invoke(Object db, Object window_maps, Object report_activity_fn) {
        return invokeStatic(db, window_maps, report_activity_fn);
    }
}
