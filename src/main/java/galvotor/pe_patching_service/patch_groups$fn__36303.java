/*
 * Installs count-patch-groups as a var root, bound to a nested function that counts patch_groups
 * rows. When updates-only? is truthy, maybe-add-usage-query adds a filter so only groups with at
 * least one package update are counted.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn count-patch-groups ...): how many groups get-patch-groups-paginated pages through
public final class patch_groups$fn__36303 extends AFunction {
    public static final Var countPatchGroups = RT.var("galvotor.pe-patching-service.patch-groups", "count-patch-groups");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db updates-only?])}");

    public static final class count_patch_groups__36304 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var format = RT.var("honey.sql", "format");
        public static final Var maybeAddUsageQuery = RT.var("galvotor.pe-patching-service.patch-groups", "maybe-add-usage-query");
        /**
         * The base honey.sql query map is read once, when the class loads, and renders to a SELECT
         * of count(*) AS count FROM patch_groups.
         */
        public static final Object countAll = RT.readString("{:select [[[:count :*] :count]] :from [:patch_groups]}");
        public static final Keyword countKw = RT.keyword(null, "count");

        public static Object invokeStatic(Object db, Object updates_only_QMARK_) {
            // The query returns a single row, and that row's :count value is the result. The
            // database decides its numeric type.
            return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                    ((IFn) maybeAddUsageQuery.getRawRoot()).invoke(countAll, updates_only_QMARK_)))), countKw);
        }

        public Object invoke(Object db, Object updates_only_QMARK_) {
            return invokeStatic(db, updates_only_QMARK_);
        }
    }

    public static Object invokeStatic() {
        countPatchGroups.setMeta((IPersistentMap) meta);
        countPatchGroups.bindRoot(new count_patch_groups__36304());
        return countPatchGroups;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
