/*
 * Returns a copy of the map without the entries whose value is nil, by pouring the remaining
 * entries into an empty map. Only nil is dropped: {:a 1 :b nil :c false} gives {:a 1 :c false},
 * and a nil map gives {}.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$remove_nil_fields extends AFunction {
    public static final Var into = RT.var("clojure.core", "into");
    public static final Var remove = RT.var("clojure.core", "remove");
    public static final Var comp = RT.var("clojure.core", "comp");
    public static final Var isNil = RT.var("clojure.core", "nil?");
    public static final Var val = RT.var("clojure.core", "val");

    public static Object invokeStatic(Object m) {
        return ((IFn) into.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) remove.getRawRoot()).invoke(
                ((IFn) comp.getRawRoot()).invoke(isNil.getRawRoot(), val.getRawRoot())), m);
    }

    public Object invoke(Object m) {
        return invokeStatic(m);
    }
}
