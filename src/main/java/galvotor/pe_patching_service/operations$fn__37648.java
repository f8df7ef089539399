/*
 * Installs run-queued-operations!, which fetches the operations in the queued state and runs each
 * one by id through run-operation!, one after another on the calling thread. The list is read once
 * at the start, so operations queued during the loop wait for a later call. It returns the number
 * of operations run as a long, and 0 when none are queued. An exception from any run ends the loop
 * and propagates, so the remaining operations in the list do not run.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class operations$fn__37648 extends AFunction {
    public static final Var runQueuedOperations = RT.var("galvotor.pe-patching-service.operations", "run-queued-operations!");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options])}");

    /**
     * Runs every operation found in the queued state and counts them.
     */
    public static final class run_queued_operations_BANG___37650 extends AFunction {
        public static final Var getOperations = RT.var("galvotor.pe-patching-service.operations.utils", "get-operations");
        public static final Keyword db = RT.keyword(null, "db");
        public static final Var runOperation = RT.var("galvotor.pe-patching-service.operations", "run-operation!");
        public static final Keyword id = RT.keyword(null, "id");

        public static Object invokeStatic(Object options) {
            long count = 0;
            // The count goes up in the update clause after each run, so it counts only runs that
            // returned normally.
            for (ISeq s = RT.seq(((IFn) getOperations.getRawRoot()).invoke(RT.get(options, db), RT.vector("queued")));
                 s != null; s = s.next(), count++) {
                ((IFn) runOperation.getRawRoot()).invoke(options, RT.get(s.first(), id));
            }
            return count;
        }

        public Object invoke(Object options) {
            return invokeStatic(options);
        }
    }

    public static Object invokeStatic() {
        runQueuedOperations.setMeta((IPersistentMap) meta);
        runQueuedOperations.bindRoot(new run_queued_operations_BANG___37650());
        return runQueuedOperations;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
