package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.postgresql.util.PGobject;

public final class patch_groups$transform_patch_group_row extends AFunction {
    public static final Var pgarrayToCollection = RT.var("galvotor.pe-patching-service.utils", "pgarray->collection");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var safeConvertTimestamptz = RT.var("galvotor.pe-patching-service.patch-groups", "safe-convert-timestamptz");
    public static final Keyword lastPackageUpdateTimeKw = RT.keyword(null, "last_package_update_time");
    public static final Object[] aggregations = {RT.keyword(null, "node_list"), RT.keyword(null, "maintenance_windows"),
        RT.keyword(null, "blackout_windows")};
    public static final Object[] jsonbColumns = {RT.keyword(null, "rule"), RT.keyword(null, "package_updates"),
        RT.keyword(null, "security_package_updates"), RT.keyword(null, "nodes_with_package_updates")};

    public static Object invokeStatic(Object patch_group) {
        Object row = patch_group;
        for (Object column : aggregations) {
            row = RT.assoc(row, column, ((IFn) pgarrayToCollection.getRawRoot()).invoke(RT.get(row, column)));
        }
        for (Object column : jsonbColumns) {
            Object jsonb = RT.get(row, column);
            if (jsonb instanceof PGobject) {
                row = RT.assoc(row, column, ((IFn) parseString.getRawRoot()).invoke(((PGobject) jsonb).getValue()));
            }
        }
        return RT.assoc(row, lastPackageUpdateTimeKw,
                ((IFn) safeConvertTimestamptz.getRawRoot()).invoke(RT.get(row, lastPackageUpdateTimeKw)));
    }

    public Object invoke(Object patch_group) {
        return invokeStatic(patch_group);
    }
}
