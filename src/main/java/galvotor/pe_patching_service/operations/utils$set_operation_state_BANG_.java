/*
 * Sets the state column of one operation row and returns clojure.java.jdbc's update! result.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$set_operation_state_BANG_ extends AFunction {
    public static final Var update = RT.var("clojure.java.jdbc", "update!");
    public static final Keyword operations = RT.keyword(null, "operations");
    public static final Keyword stateKw = RT.keyword(null, "state");
    public static final Var stateToOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");

    public static Object invokeStatic(Object db, Object id, Object state) {
        // The state is looked up as a key in state->operation_state, so a state with no entry
        // there writes nil to the column rather than failing. An id that matches no row updates
        // nothing.
        return ((IFn) update.getRawRoot()).invoke(db, operations,
                RT.mapUniqueKeys(stateKw, RT.get(stateToOperationState.getRawRoot(), state)), RT.vector("id = ?", id));
    }

    public Object invoke(Object db, Object id, Object state) {
        return invokeStatic(db, id, state);
    }
}
