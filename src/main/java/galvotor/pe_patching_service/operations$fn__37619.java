/*
 * Installs run-operation!, which drives one stored operation to an end by calling
 * run-operation-step! again and again. The operation is loaded by id, registered in the registry
 * with the last entry of its :history, and read again after each step so the registry follows its
 * newest history entry. The loop stops when :state is finished or failed, or once
 * maximum-operation-loops steps have run. In that second case it records a failed event, marks the
 * operation failed and finished, and returns a fresh read. The registry entry is removed on every
 * exit from the loop, including an exception thrown by a step.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class operations$fn__37619 extends AFunction {
    public static final Var runOperation = RT.var("galvotor.pe-patching-service.operations", "run-operation!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options operation-id])}");

    public static final class run_operation_BANG___37621 extends AFunction {
        public static final Keyword dbKw = RT.keyword(null, "db");
        public static final Var getOperation = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
        public static final Var addOperation = RT.var("galvotor.pe-patching-service.registry", "add-operation");
        public static final Var last = RT.var("clojure.core", "last");
        public static final Keyword history = RT.keyword(null, "history");
        public static final Keyword stateKw = RT.keyword(null, "state");
        public static final Var maximumOperationLoops = RT.var("galvotor.pe-patching-service.operations", "maximum-operation-loops");
        public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword stage = RT.keyword(null, "stage");
        public static final Keyword type = RT.keyword(null, "type");
        public static final Keyword failed = RT.keyword(null, "failed");
        public static final Keyword description = RT.keyword(null, "description");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var setOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
        public static final Var setFinished = RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");
        public static final Var runOperationStep = RT.var("galvotor.pe-patching-service.operations", "run-operation-step!");
        public static final Var updateOperation = RT.var("galvotor.pe-patching-service.registry", "update-operation");
        public static final Var removeOperation = RT.var("galvotor.pe-patching-service.registry", "remove-operation");

        public static Object invokeStatic(Object options, Object operation_id) {
            Object db = RT.get(options, dbKw);
            IFn get_operation = (IFn) getOperation.getRawRoot();
            // The lookup function is taken once from its Var and reused for every read during this
            // run.
            Object operation = get_operation.invoke(db, operation_id);
            ((IFn) addOperation.getRawRoot()).invoke(operation_id, ((IFn) last.getRawRoot()).invoke(RT.get(operation, history)));
            try {
                for (long loops = 0; ; loops++) {
                    Object state = RT.get(operation, stateKw);
                    // State is checked before the limit, so an operation that is already finished
                    // or failed is returned without running a step, even when the limit is zero.
                    if (Util.equiv("finished", state) || Util.equiv("failed", state)) return operation;
                    // Example: with a limit of 3, steps run at loops 0, 1 and 2; if the state is
                    // still open at the fourth check, loops is 3 and the message reports 3 steps.
                    if (loops >= RT.longCast(maximumOperationLoops.getRawRoot())) {
                        ((IFn) addEvent.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(stage, RT.get(operation, type),
                                stateKw, failed, description, ((IFn) translate.getRawRoot()).invoke(
                                        "galvotor.pe_patching_service.operations", ((IFn) systemLocale.getRawRoot()).invoke(),
                                        "The operation did not end after {0} steps", loops)));
                        ((IFn) setOperationState.getRawRoot()).invoke(db, operation_id, "failed");
                        ((IFn) setFinished.getRawRoot()).invoke(db, operation_id);
                        // The record is read again so the caller gets the failed state and event
                        // just written, not the stale copy.
                        return get_operation.invoke(db, operation_id);
                    }
                    ((IFn) runOperationStep.getRawRoot()).invoke(options, operation);
                    operation = get_operation.invoke(db, operation_id);
                    ((IFn) updateOperation.getRawRoot()).invoke(operation_id, ((IFn) last.getRawRoot()).invoke(RT.get(operation, history)));
                }
            } finally {
                ((IFn) removeOperation.getRawRoot()).invoke(operation_id);
            }
        }

        public Object invoke(Object options, Object operation_id) {
            return invokeStatic(options, operation_id);
        }
    }

    public static Object invokeStatic() {
        runOperation.setMeta((IPersistentMap) meta);
        runOperation.bindRoot(new run_operation_BANG___37621());
        return runOperation;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
