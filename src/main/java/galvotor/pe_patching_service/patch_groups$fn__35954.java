/*
 * Binds get-patch-group, with arglists metadata, to a function that looks a patch group up by id.
 * It also holds findBy, which the name and node-group-id lookups reuse. findBy adds one equality
 * condition to base-patch-group-select, renders it with honey.sql and runs it. It then passes the
 * first row through transform-patch-group-row.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group ...): the patch group with the given ID (a UUID or its string), or nil
public final class patch_groups$fn__35954 extends AFunction {
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db patch-group-id])}");

    public static final class get_patch_group__35955 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var where = RT.var("honey.sql.helpers", "where");
        public static final Var basePatchGroupSelect = RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
        public static final Var transformPatchGroupRow = RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
        public static final Keyword eq = RT.keyword(null, "=");
        public static final Keyword castKw = RT.keyword(null, "cast");
        public static final Keyword idColumn = RT.keyword(null, "patch_groups.id");
        public static final Keyword uuidKw = RT.keyword(null, "uuid");

        // The patch group whose column holds value (cast to a UUID when asUuid), or nil.
        public static Object findBy(Object db, Keyword column, Object value, boolean asUuid) {
            // When asUuid is set, the value becomes [:cast value :uuid], so the database does the
            // conversion and a UUID string compares equal to the uuid column; e.g. the string form
            // of an id matches that id's row. If several rows match, only the first is used.
            Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(((IFn) where.getRawRoot())
                    .invoke(basePatchGroupSelect.getRawRoot(), RT.vector(eq, column, asUuid ? RT.vector(castKw, value, uuidKw) : value)))));
            // A missing row returns nil directly, so transform-patch-group-row is only called with
            // a real row.
            return row == null ? null : ((IFn) transformPatchGroupRow.getRawRoot()).invoke(row);
        }

        public static Object invokeStatic(Object db, Object patch_group_id) {
            // Passing true lets callers give the id either as a UUID value or as its string.
            return findBy(db, idColumn, patch_group_id, true);
        }

        public Object invoke(Object db, Object patch_group_id) {
            return invokeStatic(db, patch_group_id);
        }
    }

    public static Object invokeStatic() {
        getPatchGroup.setMeta((IPersistentMap) meta);
        getPatchGroup.bindRoot(new get_patch_group__35955());
        return getPatchGroup;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
