package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$handle_get_blackout_window extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword select = RT.keyword(null, "select");
    public static final AFn selectWindow = (AFn) RT.vector(RT.keyword(null, "blackout_windows.*"));
    public static final Keyword from = RT.keyword(null, "from");
    public static final AFn fromWindows = (AFn) RT.vector(RT.keyword(null, "blackout_windows"));
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword idColumn = RT.keyword(null, "blackout_windows.id");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");
    public static final Var patchGroupViewPermitted = RT.var("galvotor.pe-patching-service.windows", "patch-group-view-permitted?");
    public static final Var joinPatchGroups = RT.var("galvotor.pe-patching-service.windows", "join-patch-groups-to-blackout-windows");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Var windowNotFound = RT.var("galvotor.pe-patching-service.windows", "window-not-found");
    public static final Var processWindowRow = RT.var("galvotor.pe-patching-service.windows", "process-window-row");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // An id that is not a UUID names no window either: 404
    public static Object invokeStatic(Object options, Object request, Object window_id) {
        Object id = ((IFn) safeStrToUuid.getRawRoot()).invoke(window_id);
        Object windowQuery = RT.mapUniqueKeys(select, selectWindow, from, fromWindows, where, RT.vector(equal, idColumn, id));
        if (RT.booleanCast(((IFn) patchGroupViewPermitted.getRawRoot()).invoke(RT.get(options, isPermitted), RT.get(request, subject)))) {
            windowQuery = ((IFn) joinPatchGroups.getRawRoot()).invoke(windowQuery);
        }
        Object row = id == null ? null
                : RT.first(((IFn) query.getRawRoot()).invoke(RT.get(options, db), ((IFn) format.getRawRoot()).invoke(windowQuery)));
        if (row == null) {
            return ((IFn) windowNotFound.getRawRoot()).invoke(window_id);
        }
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(200L, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                ((IFn) processWindowRow.getRawRoot()).invoke(row)));
    }

    public Object invoke(Object options, Object request, Object window_id) {
        return invokeStatic(options, request, window_id);
    }
}
