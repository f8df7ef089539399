/*
 * Defines ensure-permitted! and installs it into its var with private, arglists and doc metadata.
 * The function asks the given is-permitted? function whether the request's :subject holds a
 * permission string. A truthy answer returns nil and anything else throws, so a handler that calls
 * it first stops before doing any work when permission is refused.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.Arrays;

// (s/defn ^:private ensure-permitted! [is-permitted? request permission] ...)
public final class routes$fn__38178 extends AFunction {
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("is-permitted?"),
                    Symbol.intern("request"), Symbol.intern("permission")))),
            RT.keyword(null, "doc"), "Throws a :permission-denied ex-info unless the request's subject holds the permission.",
            RT.keyword(null, "line"), 141, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/routes.clj");

    public static Object invokeStatic() {
        // Metadata is set before the root is bound, so the var is already marked private by the
        // time it becomes callable.
        ensurePermitted.setMeta((IPersistentMap) meta);
        ensurePermitted.bindRoot(new ensure_permitted_BANG___38179());
        return ensurePermitted;
    }
    public Object invoke() {
        return invokeStatic();
    }

    public static final class ensure_permitted_BANG___38179 extends AFunction {
        public static final Keyword subject = RT.keyword(null, "subject");
        /**
         * The same data map, {:kind :permission-denied}, is attached to every refusal, so callers
         * can match on :kind to tell it apart from other ex-info errors.
         */
        public static final AFn permissionDenied = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "permission-denied"));
        public static final Var exInfo = RT.var("clojure.core", "ex-info");

        public static Object invokeStatic(Object is_permitted_QMARK_, Object request, Object permission) {
            // is-permitted? is called as (subject permission), and only nil or false counts as a
            // refusal.
            if (RT.booleanCast(((IFn) is_permitted_QMARK_).invoke(RT.get(request, subject), permission))) return null;
            // The message names the permission; for example, "patch_groups:create:*" gives
            // "Permission denied: patch_groups:create:* is required".
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("Permission denied: " + permission + " is required", permissionDenied);
        }
        public Object invoke(Object is_permitted_QMARK_, Object request, Object permission) {
            return invokeStatic(is_permitted_QMARK_, request, permission);
        }
    }
}
