/*
 * Registers the private var get-window, whose function reads one row by id from the given table
 * through clojure.java.jdbc, and returns the var once its metadata and root are set.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37129 extends AFunction {
    public static final Var getWindow = RT.var("galvotor.pe-patching-service.windows", "get-window");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([db table id])}");

    public static final class get_window__37130 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");

        public static Object invokeStatic(Object db, Object table, Object id) {
            // table must be a Keyword whose name goes into the SQL text, while id is bound as a
            // parameter; RT.first gives the first row, or nil when no row matches.
            return RT.first(((IFn) query.getRawRoot()).invoke(db,
                    RT.vector("SELECT * FROM " + ((Keyword) table).getName() + " WHERE id = ?", id)));
        }

        public Object invoke(Object db, Object table, Object id) {
            return invokeStatic(db, table, id);
        }
    }

    public static Object invokeStatic() {
        getWindow.setMeta((IPersistentMap) meta);
        getWindow.bindRoot(new get_window__37130());
        return getWindow;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
