package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group-by-name ...)
public final class patch_groups$fn__36001 extends AFunction {
    public static final Var definedVar = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group-by-name");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db name]) :doc \"The patch group with the given name, or nil.\"}");

    public static final class get_patch_group_by_name__36002 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var where = RT.var("honey.sql.helpers", "where");
        public static final Var basePatchGroupSelect = RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
        public static final Var transformPatchGroupRow = RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
        public static final Keyword eq = RT.keyword(null, "=");
        public static final Keyword nameColumn = RT.keyword(null, "patch_groups.name");
        public static Object invokeStatic(Object db, Object name) {
            Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                    ((IFn) where.getRawRoot()).invoke(basePatchGroupSelect.getRawRoot(), RT.vector(eq, nameColumn, name)))));
            return row == null ? null : ((IFn) transformPatchGroupRow.getRawRoot()).invoke(row);
        }

        public Object invoke(Object db, Object name) {
            return invokeStatic(db, name);
        }
    }

    public static Object invokeStatic() {
        definedVar.setMeta((IPersistentMap) meta);
        definedVar.bindRoot(new get_patch_group_by_name__36002());
        return definedVar;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
