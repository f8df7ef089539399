/*
 * Asks the supplied permission function whether the subject holds patch_groups:view:* and returns
 * its answer as is. is_permitted_QMARK_ must be an IFn taking the subject and the permission
 * string.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class windows$patch_group_view_permitted_QMARK_ extends AFunction {
    public static Object invokeStatic(Object is_permitted_QMARK_, Object subject) {
        return ((IFn) is_permitted_QMARK_).invoke(subject, "patch_groups:view:*");
    }

    public Object invoke(Object is_permitted_QMARK_, Object subject) {
        return invokeStatic(is_permitted_QMARK_, subject);
    }
}
