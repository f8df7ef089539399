/*
 * Tests whether a condition's first element, its operator, is contained in binary-operators.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The binary-operator branch of rule-condition-conditions: ["=" path value] and the like.
public final class schemas$fn__35023 extends AFunction {
    public static final Var binaryOperators = RT.var("galvotor.pe-patching-service.schemas", "binary-operators");

    public static Object invokeStatic(Object condition) {
        // Only the first element is examined: ["=" path value] passes when "=" is in
        // binary-operators, whatever the operands are.
        return RT.contains(binaryOperators.getRawRoot(), RT.first(condition));
    }

    @Override
    public Object invoke(Object condition) {
        return invokeStatic(condition);
    }
}
