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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations", "run-queued-operations!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options])}");

    public static final class run_queued_operations_BANG___37650 extends AFunction {
        public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "get-operations");
        public static final Keyword const__1 = RT.keyword(null, "db");
        public static final Var const__2 = RT.var("galvotor.pe-patching-service.operations", "run-operation!");
        public static final Keyword const__3 = RT.keyword(null, "id");

        public static Object invokeStatic(Object options) {
            long count = 0;
            for (ISeq s = RT.seq(((IFn) const__0.getRawRoot()).invoke(RT.get(options, const__1), RT.vector("queued")));
                 s != null; s = s.next(), count++) {
                ((IFn) const__2.getRawRoot()).invoke(options, RT.get(s.first(), const__3));
            }
            return count;
        }

        public Object invoke(Object options) {
            return invokeStatic(options);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new run_queued_operations_BANG___37650());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
