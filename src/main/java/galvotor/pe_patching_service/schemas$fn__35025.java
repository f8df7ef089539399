/*
 * True exactly when the condition's first element equals the string "and"; the rest of the
 * condition is not examined.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

// The "and" branch of rule-condition-conditions: a conjunction.
public final class schemas$fn__35025 extends AFunction {
    public static Object invokeStatic(Object condition) {
        // Util.equiv compares by value, so a keyword :and, or the nil first element of an empty
        // condition, gives false.
        return Util.equiv("and", RT.first(condition));
    }

    @Override
    public Object invoke(Object condition) {
        return invokeStatic(condition);
    }
}
