package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public final class utils$fn__35207 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "uuid-string")))),
            RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/utils.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new utils$fn__35207$str__GT_uuid__35208());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
