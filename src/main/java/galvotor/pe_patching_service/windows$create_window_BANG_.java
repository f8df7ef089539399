/*
 * Inserts a window row under a newly generated random UUID and returns that UUID.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class windows$create_window_BANG_ extends AFunction {
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    public static final Keyword id = RT.keyword(null, "id");

    public static Object invokeStatic(Object db, Object table, Object window) {
        // The id is generated here so the caller has it without reading the row back. Any :id
        // already in the window is overwritten by the assoc.
        UUID windowId = UUID.randomUUID();
        ((IFn) insert.getRawRoot()).invoke(db, table, RT.assoc(window, id, windowId));
        return windowId;
    }

    public Object invoke(Object db, Object table, Object window) {
        return invokeStatic(db, table, window);
    }
}
