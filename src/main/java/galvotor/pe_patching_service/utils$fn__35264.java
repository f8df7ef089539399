package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.LocalDate;

/**
 * Registers cheshire encoders for Instant and LocalDate that write each value through encode-str,
 * so generate-string turns them into JSON strings. The registration is global and lasts for the
 * life of the process.
 */
public final class utils$fn__35264 extends AFunction {
    public static final Var addEncoder = RT.var("cheshire.generate", "add-encoder");
    public static final Var encodeStr = RT.var("cheshire.generate", "encode-str");

    // (doseq [cls [Instant LocalDate]] (generate/add-encoder cls generate/encode-str)): ISO-8601 strings in JSON
    public static Object invokeStatic() {
        for (Class<?> cls : new Class<?>[]{Instant.class, LocalDate.class}) {
            ((IFn) addEncoder.getRawRoot()).invoke(cls, encodeStr.getRawRoot());
        }
        // Returns nil, as doseq does.
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
