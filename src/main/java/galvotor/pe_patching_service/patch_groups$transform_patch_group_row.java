/*
 * Turns a raw patch_groups row into its in-memory shape. It converts the three PostgreSQL array
 * columns to collections with pgarray->collection, then converts last_package_update_time with
 * safe-convert-timestamptz. Each conversion replaces the column's value under the same key.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$transform_patch_group_row extends AFunction {
    public static final Var pgarrayToCollection = RT.var("galvotor.pe-patching-service.utils", "pgarray->collection");
    public static final Var safeConvertTimestamptz = RT.var("galvotor.pe-patching-service.patch-groups", "safe-convert-timestamptz");
    public static final Keyword lastPackageUpdateTimeKw = RT.keyword(null, "last_package_update_time");
    /**
     * These columns are converted one after another, each read from the row as updated so far.
     */
    public static final Object[] aggregations = {RT.keyword(null, "node_list"), RT.keyword(null, "maintenance_windows"),
        RT.keyword(null, "blackout_windows")};

    public static Object invokeStatic(Object patch_group) {
        Object row = patch_group;
        for (Object column : aggregations) {
            // pgarray->collection is given whatever the column holds, including nil when the row
            // lacks the key.
            row = RT.assoc(row, column, ((IFn) pgarrayToCollection.getRawRoot()).invoke(RT.get(row, column)));
        }
        return RT.assoc(row, lastPackageUpdateTimeKw,
                ((IFn) safeConvertTimestamptz.getRawRoot()).invoke(RT.get(row, lastPackageUpdateTimeKw)));
    }

    public Object invoke(Object patch_group) {
        return invokeStatic(patch_group);
    }
}
