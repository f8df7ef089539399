package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$fn__36684 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "create-patch-group-node-group!");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([options operation patch-group])}");

    public static final class create_patch_group_node_group_BANG___36686 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "db");
        public static final Keyword const__1 = RT.keyword(null, "id");
        public static final Var const__2 = RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
        public static final Keyword const__3 = RT.keyword(null, "classifier-url");
        public static final Keyword const__4 = RT.keyword(null, "authenticated-http-client");
        public static final Keyword const__5 = RT.keyword(null, "name");
        public static final Keyword const__6 = RT.keyword(null, "node_list");
        public static final Var const__7 = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword const__8 = RT.keyword(null, "stage");
        public static final Var const__9 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "stage-create-node-group");
        public static final Keyword const__10 = RT.keyword(null, "state");
        public static final Keyword const__11 = RT.keyword(null, "failed");
        public static final Keyword const__12 = RT.keyword(null, "description");
        public static final Var const__13 = RT.var("galvotor.i18n.core", "translate");
        public static final Var const__14 = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var const__15 = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!");
        public static final Keyword const__16 = RT.keyword(null, "success");
        public static final Keyword const__17 = RT.keyword(null, "result");
        public static final Keyword const__18 = RT.keyword(null, "node-group-id");

        public static Object invokeStatic(Object options, Object operation, Object patch_group) {
            Object db = RT.get(options, const__0);
            Object id = RT.get(operation, const__1);
            Object patch_group_id = RT.get(patch_group, const__1);
            Object node_group_id = ((IFn) const__2.getRawRoot()).invoke(RT.get(options, const__3), RT.get(options, const__4),
                    patch_group_id, RT.get(patch_group, const__5), RT.get(patch_group, const__6));
            if (node_group_id == null) {
                ((IFn) const__7.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__8, const__9.getRawRoot(), const__10, const__11,
                        const__12, ((IFn) const__13.getRawRoot()).invoke("galvotor.pe_patching_service.operations.create_node_group",
                                ((IFn) const__14.getRawRoot()).invoke(), "The classifier did not create the node group of patch group {0}",
                                RT.get(patch_group, const__5))));
                return Boolean.FALSE;
            }
            ((IFn) const__15.getRawRoot()).invoke(db, patch_group_id, node_group_id);
            ((IFn) const__7.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(const__8, const__9.getRawRoot(), const__10, const__16,
                    const__17, RT.mapUniqueKeys(const__18, node_group_id)));
            return Boolean.TRUE;
        }

        public Object invoke(Object options, Object operation, Object patch_group) {
            return invokeStatic(options, operation, patch_group);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new create_patch_group_node_group_BANG___36686());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
