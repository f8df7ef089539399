package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$remove_nil_fields extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "into");
    public static final Var const__1 = RT.var("clojure.core", "remove");
    public static final Var const__2 = RT.var("clojure.core", "comp");
    public static final Var const__3 = RT.var("clojure.core", "nil?");
    public static final Var const__4 = RT.var("clojure.core", "val");

    public static Object invokeStatic(Object m) {
        return ((IFn) const__0.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) const__1.getRawRoot()).invoke(
                ((IFn) const__2.getRawRoot()).invoke(const__3.getRawRoot(), const__4.getRawRoot())), m);
    }

    public Object invoke(Object m) {
        return invokeStatic(m);
    }
}
