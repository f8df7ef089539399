/*
 * Installs get-patch-groups as a var root, bound to a nested function that reads every patch
 * group. The query starts from the shared base-patch-group-select map and adds an order-by on
 * patch_groups.name. honey.sql format renders it to SQL and parameters, clojure.java.jdbc query
 * runs it, and transform-patch-group-row reshapes each row.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-groups ...): all patch groups, by name
public final class patch_groups$fn__35978 extends AFunction {
    public static final Var getPatchGroups = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-groups");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db])}");

    public static final class get_patch_groups__35979 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
        public static final Var mapv = RT.var("clojure.core", "mapv");
        public static final Var basePatchGroupSelect = RT.var("galvotor.pe-patching-service.patch-groups", "base-patch-group-select");
        public static final Var transformPatchGroupRow = RT.var("galvotor.pe-patching-service.patch-groups", "transform-patch-group-row");
        public static final Keyword nameColumn = RT.keyword(null, "patch_groups.name");

        public static Object invokeStatic(Object db) {
            // mapv builds a vector, not a lazy sequence, so transform-patch-group-row runs on
            // every row here and now. With no groups the result is an empty vector. No sort
            // direction is given, so the database sorts by name in ascending order.
            return ((IFn) mapv.getRawRoot()).invoke(transformPatchGroupRow.getRawRoot(), ((IFn) query.getRawRoot()).invoke(db,
                    ((IFn) format.getRawRoot()).invoke(((IFn) orderBy.getRawRoot()).invoke(basePatchGroupSelect.getRawRoot(), nameColumn))));
        }

        public Object invoke(Object db) {
            return invokeStatic(db);
        }
    }

    public static Object invokeStatic() {
        getPatchGroups.setMeta((IPersistentMap) meta);
        getPatchGroups.bindRoot(new get_patch_groups__35979());
        return getPatchGroups;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
