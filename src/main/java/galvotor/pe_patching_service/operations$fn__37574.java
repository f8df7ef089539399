/*
 * Installs run-operation-step!, which runs one step of an operation by dispatching on its :type.
 * The type is compared with the current roots of run-patch-job-type and create-patch-group-type,
 * so the values of those Vars decide the match, not fixed literals. A matching operation goes to
 * run-patch-job or to configure-patch-group-fn with the same options and operation. Any other
 * type, nil included, throws ExceptionInfo whose data map holds the type.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class operations$fn__37574 extends AFunction {
    public static final Var runOperationStep = RT.var("galvotor.pe-patching-service.operations", "run-operation-step!");
    /**
     * Argument-list metadata, attached to the Var before its root is bound.
     */
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options operation])}");

    public static final class run_operation_step_BANG___37576 extends AFunction {
        public static final Keyword typeKw = RT.keyword(null, "type");
        public static final Var runPatchJobType = RT.var("galvotor.pe-patching-service.operations", "run-patch-job-type");
        public static final Var runPatchJob = RT.var("galvotor.pe-patching-service.operations", "run-patch-job");
        public static final Var createPatchGroupType = RT.var("galvotor.pe-patching-service.operations", "create-patch-group-type");
        public static final Var configurePatchGroupFn = RT.var("galvotor.pe-patching-service.operations", "configure-patch-group-fn");

        public static Object invokeStatic(Object options, Object operation) {
            Object type = RT.get(operation, typeKw);
            // Util.equiv is Clojure equality, so an equal string or keyword matches even when it
            // is a different object.
            if (Util.equiv(type, runPatchJobType.getRawRoot())) return ((IFn) runPatchJob.getRawRoot()).invoke(options, operation);
            if (Util.equiv(type, createPatchGroupType.getRawRoot())) return ((IFn) configurePatchGroupFn.getRawRoot()).invoke(options, operation);
            throw new ExceptionInfo("Unknown operation type " + type, RT.mapUniqueKeys(typeKw, type));
        }

        public Object invoke(Object options, Object operation) {
            return invokeStatic(options, operation);
        }
    }

    public static Object invokeStatic() {
        runOperationStep.setMeta((IPersistentMap) meta);
        // The root is replaced on every call, and the Var itself is returned.
        runOperationStep.bindRoot(new run_operation_step_BANG___37576());
        return runOperationStep;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
