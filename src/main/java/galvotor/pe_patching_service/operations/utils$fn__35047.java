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
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([db {:keys [type state creator parameters]}])}");

    public static final class create_operation_BANG___35050 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "type");
        public static final Keyword const__1 = RT.keyword(null, "state");
        public static final Keyword const__2 = RT.keyword(null, "creator");
        public static final Keyword const__3 = RT.keyword(null, "parameters");
        public static final Var const__4 = RT.var("clojure.java.jdbc", "insert!");
        public static final Keyword const__5 = RT.keyword(null, "operations");
        public static final Var const__6 = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
        public static final Keyword const__7 = RT.keyword(null, "id");
        public static final Var const__8 = RT.var("galvotor.pe-patching-service.operations.utils", "state->operation_state");
        public static final Var const__9 = RT.var("galvotor.jdbc-util.core", "obj->jsonb");

        public static Object invokeStatic(Object db, Object operation) {
            Object parameters = RT.get(operation, const__3);
            return RT.first(((IFn) const__4.getRawRoot()).invoke(db, const__5, ((IFn) const__6.getRawRoot()).invoke(RT.mapUniqueKeys(
                    const__7, UUID.randomUUID(),
                    const__0, RT.get(operation, const__0),
                    const__1, RT.get(const__8.getRawRoot(), RT.get(operation, const__1)),
                    const__2, RT.get(operation, const__2),
                    const__3, parameters != null ? ((IFn) const__9.getRawRoot()).invoke(parameters) : null))));
        }

        public Object invoke(Object db, Object operation) {
            return invokeStatic(db, operation);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new create_operation_BANG___35050());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
