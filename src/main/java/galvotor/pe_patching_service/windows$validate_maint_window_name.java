/*
 * Refuses a window name already used in a table by running a SELECT through clojure.java.jdbc. If
 * any row comes back, it throws ex-info with {:kind :invalid-window-name}. The blackout check
 * shares refuseTaken and passes its own table and message.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$validate_maint_window_name extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final AFn invalidWindowName = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "invalid-window-name"));

    // Refuses a name that a window of the table already has
    static Object refuseTaken(Object db, String table, Object window_name, String message) {
        // The table name is joined into the SQL text, so it must be one of the fixed literals the
        // callers pass, while the window name is bound as a ? parameter. RT.seq of an empty result
        // is null, so a single matching row is enough to refuse the name.
        if (RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id FROM " + table + " WHERE name = ?", window_name))) != null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(), message, window_name),
                    invalidWindowName);
        }
        // On success this returns nil, and callers rely only on the exception.
        return null;
    }

    public static Object invokeStatic(Object db, Object maint_window_name) {
        return refuseTaken(db, "maintenance_windows", maint_window_name, "A maintenance window named ''{0}'' already exists");
    }

    public Object invoke(Object db, Object maint_window_name) {
        return invokeStatic(db, maint_window_name);
    }
}
