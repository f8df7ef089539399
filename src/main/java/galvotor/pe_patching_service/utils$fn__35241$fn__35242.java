package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.postgresql.util.PGobject;

public final class utils$fn__35241$fn__35242 extends AFunction {
    public static final Var const__0 = RT.var("cheshire.core", "parse-string");

    public static Object invokeStatic(Object pgobj, Object metadata, Object index) {
        String type = ((PGobject) pgobj).getType();
        String value = ((PGobject) pgobj).getValue();
        if ("json".equals(type) || "jsonb".equals(type)) {
            return ((IFn) const__0.getRawRoot()).invoke(value, Boolean.TRUE);
        }
        return value;
    }

    public Object invoke(Object pgobj, Object metadata, Object index) {
        return invokeStatic(pgobj, metadata, index);
    }
}
