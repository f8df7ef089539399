/*
 * Lists blackout windows through the shared maintenance-window listing, supplying the
 * blackout_windows table and the blackout-window-order-by-columns var. Pagination, permission and
 * ordering rules are the same for both kinds.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_list_blackout_windows extends AFunction {
    public static final Keyword windowsTable = RT.keyword(null, "blackout_windows");
    public static final Var orderByColumns = RT.var("galvotor.pe-patching-service.windows", "blackout-window-order-by-columns");

    public static Object invokeStatic(Object options, Object request) {
        return windows$handle_list_maint_windows.listWindows(options, request, windowsTable, orderByColumns);
    }

    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
