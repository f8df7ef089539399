package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.util.UUID;

public final class utils$fn__35207$str__GT_uuid__35208 extends AFunction {
    public static Object invokeStatic(Object uuid_string) {
        return UUID.fromString((String) uuid_string);
    }

    public Object invoke(Object uuid_string) {
        return invokeStatic(uuid_string);
    }
}
