/*
 * Defines str->uuid by attaching arglists metadata to the var, then binding its root to a function
 * that casts its argument to String and parses it with UUID.fromString. A malformed string throws
 * IllegalArgumentException and a non-string throws ClassCastException; safe-str->uuid turns these
 * into nil.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class utils$fn__35207 extends AFunction {
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([uuid-string])}");

    public static final class str__GT_uuid__35208 extends AFunction {
        public static Object invokeStatic(Object uuid_string) {
            return UUID.fromString((String) uuid_string);
        }

        public Object invoke(Object uuid_string) {
            return invokeStatic(uuid_string);
        }
    }

    public static Object invokeStatic() {
        strToUuid.setMeta((IPersistentMap) meta);
        strToUuid.bindRoot(new str__GT_uuid__35208());
        return strToUuid;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
