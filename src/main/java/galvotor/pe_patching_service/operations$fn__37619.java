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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-operation!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options operation-id])}");

    public static final class run_operation_BANG___37621 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "db");
        public static final Var const__1 = RT.var("galvotor.pe-patching-service.operations.utils", "get-operation");
        public static final Var const__2 = RT.var("galvotor.pe-patching-service.registry", "add-operation");
        public static final Var const__3 = RT.var("clojure.core", "last");
        public static final Keyword const__4 = RT.keyword(null, "history");
        public static final Keyword const__5 = RT.keyword(null, "state");
        public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations", "maximum-operation-loops");
        public static final Var const__7 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword const__8 = RT.keyword(null, "stage");
        public static final Keyword const__9 = RT.keyword(null, "type");
        public static final Keyword const__10 = RT.keyword(null, "failed");
        public static final Keyword const__11 = RT.keyword(null, "description");
        public static final Var const__12 = RT.var("galvotor.i18n.core", "translate");
        public static final Var const__13 = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var const__14 = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
        public static final Var const__15 = RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");
        public static final Var const__16 = RT.var("galvotor.pe-patching-service.operations", "run-operation-step!");
        public static final Var const__17 = RT.var("galvotor.pe-patching-service.registry", "update-operation");
        public static final Var const__18 = RT.var("galvotor.pe-patching-service.registry", "remove-operation");

        public static Object invokeStatic(Object options, Object operation_id) {
            Object db = RT.get(options, const__0);
            IFn get_operation = (IFn) const__1.getRawRoot();
            Object operation = get_operation.invoke(db, operation_id);
            ((IFn) const__2.getRawRoot()).invoke(operation_id, ((IFn) const__3.getRawRoot()).invoke(RT.get(operation, const__4)));
            try {
                for (long loops = 0; ; loops++) {
                    Object state = RT.get(operation, const__5);
                    if (Util.equiv("finished", state) || Util.equiv("failed", state)) return operation;
                    if (loops >= RT.longCast(const__6.getRawRoot())) {
                        ((IFn) const__7.getRawRoot()).invoke(db, operation_id, RT.mapUniqueKeys(const__8, RT.get(operation, const__9),
                                const__5, const__10, const__11, ((IFn) const__12.getRawRoot()).invoke(
                                        "galvotor.pe_patching_service.operations", ((IFn) const__13.getRawRoot()).invoke(),
                                        "The operation did not end after {0} steps", loops)));
                        ((IFn) const__14.getRawRoot()).invoke(db, operation_id, "failed");
                        ((IFn) const__15.getRawRoot()).invoke(db, operation_id);
                        return get_operation.invoke(db, operation_id);
                    }
                    ((IFn) const__16.getRawRoot()).invoke(options, operation);
                    operation = get_operation.invoke(db, operation_id);
                    ((IFn) const__17.getRawRoot()).invoke(operation_id, ((IFn) const__3.getRawRoot()).invoke(RT.get(operation, const__4)));
                }
            } finally {
                ((IFn) const__18.getRawRoot()).invoke(operation_id);
            }
        }

        public Object invoke(Object options, Object operation_id) {
            return invokeStatic(options, operation_id);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new run_operation_BANG___37621());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
