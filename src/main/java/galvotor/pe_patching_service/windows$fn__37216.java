/*
 * Registers the private var window-not-found, bound to a function that builds the 404 response for
 * a window id that matched no row, with the message translated for the system locale.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$fn__37216 extends AFunction {
    public static final Var windowNotFound = RT.var("galvotor.pe-patching-service.windows", "window-not-found");
    public static final AFn meta = (AFn) RT.readString("{:private true :arglists ([window-id])}");

    public static final class window_not_found__37217 extends AFunction {
        public static final Keyword kind = RT.keyword(null, "kind");
        public static final Keyword msg = RT.keyword(null, "msg");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");

        public static Object invokeStatic(Object window_id) {
            // The body holds kind "not-found" and msg, and window_id fills {0} in the message
            // pattern. The locale is the system's, not one taken from the caller or the request.
            return windows$handle_create_maint_window.respond(404L, RT.mapUniqueKeys(kind, "not-found", msg, ((IFn) translate.getRawRoot())
                    .invoke("galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(),
                            "No window with id ''{0}'' was found", window_id)));
        }

        public Object invoke(Object window_id) {
            return invokeStatic(window_id);
        }
    }

    public static Object invokeStatic() {
        windowNotFound.setMeta((IPersistentMap) meta);
        windowNotFound.bindRoot(new window_not_found__37217());
        return windowNotFound;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
