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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-operation-step!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options operation])}");

    public static final class run_operation_step_BANG___37576 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "type");
        public static final Var const__1 = RT.var("galvotor.pe-patching-service.operations", "run-patch-job-type");
        public static final Var const__2 = RT.var("galvotor.pe-patching-service.operations", "run-patch-job");
        public static final Var const__3 = RT.var("galvotor.pe-patching-service.operations", "create-patch-group-type");
        public static final Var const__4 = RT.var("galvotor.pe-patching-service.operations", "configure-patch-group-fn");

        public static Object invokeStatic(Object options, Object operation) {
            Object type = RT.get(operation, const__0);
            if (Util.equiv(type, const__1.getRawRoot())) return ((IFn) const__2.getRawRoot()).invoke(options, operation);
            if (Util.equiv(type, const__3.getRawRoot())) return ((IFn) const__4.getRawRoot()).invoke(options, operation);
            throw new ExceptionInfo("Unknown operation type " + type, RT.mapUniqueKeys(const__0, type));
        }

        public Object invoke(Object options, Object operation) {
            return invokeStatic(options, operation);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new run_operation_step_BANG___37576());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
