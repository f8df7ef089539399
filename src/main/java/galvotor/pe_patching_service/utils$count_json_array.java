/*
 * Parses a JSON string and returns how many top-level items it has, as an Integer: "[1,2,3]" gives
 * 3, and an object counts its entries.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$count_json_array extends AFunction {
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public static Object invokeStatic(Object json_str) {
        return Integer.valueOf(RT.count(((IFn) parseString.getRawRoot()).invoke(json_str)));
    }

    public Object invoke(Object json_str) {
        return invokeStatic(json_str);
    }
}
