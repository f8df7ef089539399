/*
 * True exactly when the condition's first element equals the string "not"; the rest of the
 * condition is not examined.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

// The "not" branch of rule-condition-conditions: a negation.
public final class schemas$fn__35029 extends AFunction {
    public static Object invokeStatic(Object condition) {
        // Util.equiv compares by value, so a keyword :not, or the nil first element of an empty
        // condition, gives false.
        return Util.equiv("not", RT.first(condition));
    }

    @Override
    public Object invoke(Object condition) {
        return invokeStatic(condition);
    }
}
