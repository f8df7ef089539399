/*
 * Installs get-patch-group-ids-with-stale-package-updates as a var root. The nested function
 * returns the ids of groups whose last_package_update_time was never set, or was set more than
 * age-minutes ago.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-patch-group-ids-with-stale-package-updates ...): never stored or older than age-minutes
public final class patch_groups$fn__36161 extends AFunction {
    public static final Var staleGroupIds = RT.var("galvotor.pe-patching-service.patch-groups",
            "get-patch-group-ids-with-stale-package-updates");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db age-minutes])}");

    public static final class get_patch_group_ids_with_stale_package_updates__36162 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var mapv = RT.var("clojure.core", "mapv");
        public static final Keyword idKw = RT.keyword(null, "id");

        public static Object invokeStatic(Object db, Object age_minutes) {
            // age_minutes scales a one-minute interval, so 90 gives a cutoff of now() minus 90
            // minutes. Rows are sorted by group name, and mapv with the :id keyword collects each
            // row's id into a vector.
            return ((IFn) mapv.getRawRoot()).invoke(idKw, ((IFn) query.getRawRoot()).invoke(db, RT.vector(
                    "SELECT id FROM patch_groups WHERE last_package_update_time IS NULL"
                    + " OR last_package_update_time < now() - ? * interval '1 minute' ORDER BY name", age_minutes)));
        }

        public Object invoke(Object db, Object age_minutes) {
            return invokeStatic(db, age_minutes);
        }
    }

    public static Object invokeStatic() {
        staleGroupIds.setMeta((IPersistentMap) meta);
        staleGroupIds.bindRoot(new get_patch_group_ids_with_stale_package_updates__36162());
        return staleGroupIds;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
