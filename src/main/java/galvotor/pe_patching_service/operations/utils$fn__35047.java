/*
 * Defines create-operation!. This function inserts one row into the operations table and returns
 * the first element of insert!'s result. Invoking this class attaches the Var's arglists metadata
 * and then binds its root to the nested function.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class utils$fn__35047 extends AFunction {
    public static final Var createOperation = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db {:keys [type state creator parameters]}])}");

    public static final class create_operation_BANG___35050 extends AFunction {
        public static final Keyword type = RT.keyword(null, "type");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Keyword creator = RT.keyword(null, "creator");
        public static final Keyword parametersKw = RT.keyword(null, "parameters");
        public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
        public static final Keyword operations = RT.keyword(null, "operations");
        public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
        public static final Keyword id = RT.keyword(null, "id");
        public static final Var stateToOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");
        public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");

        /**
         * The operation map supplies :type, :state, :creator and :parameters. Each call gets a
         * fresh random UUID as its id, so inserting the same map twice creates two rows.
         */
        public static Object invokeStatic(Object db, Object operation) {
            Object parameters = RT.get(operation, parametersKw);
            // :state is looked up in state->operation_state's root value, so a state missing from
            // that lookup becomes nil. :parameters is converted to jsonb only when present and is
            // nil otherwise. The whole map passes through remove-nil-fields before insert.
            return RT.first(((IFn) insert.getRawRoot()).invoke(db, operations, ((IFn) removeNilFields.getRawRoot()).invoke(RT.mapUniqueKeys(
                    id, UUID.randomUUID(),
                    type, RT.get(operation, type),
                    state, RT.get(stateToOperationState.getRawRoot(), RT.get(operation, state)),
                    creator, RT.get(operation, creator),
                    parametersKw, parameters != null ? ((IFn) objToJsonb.getRawRoot()).invoke(parameters) : null))));
        }

        public Object invoke(Object db, Object operation) {
            return invokeStatic(db, operation);
        }
    }

    public static Object invokeStatic() {
        // Metadata is set before the root is bound.
        createOperation.setMeta((IPersistentMap) meta);
        createOperation.bindRoot(new create_operation_BANG___35050());
        return createOperation;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
