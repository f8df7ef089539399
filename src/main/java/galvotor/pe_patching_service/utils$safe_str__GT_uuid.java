/*
 * Parses a UUID string through the str->uuid var and turns any exception into nil. A well-formed
 * UUID string gives a UUID, while "abc", a number or nil gives nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$safe_str__GT_uuid extends AFunction {
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");

    public static Object invokeStatic(Object str_uuid) {
        try {
            return ((IFn) strToUuid.getRawRoot()).invoke(str_uuid);
        } catch (Exception e) {
            return null;
        }
    }

    public Object invoke(Object str_uuid) {
        return invokeStatic(str_uuid);
    }
}
