/*
 * Reshapes a window row in two steps. maybe-translate-series-field runs first, and then
 * :patch_groups is converted with pgarray->collection when the original row has that key.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$maybe_translate_windows_fields extends AFunction {
    public static final Keyword patchGroups = RT.keyword(null, "patch_groups");
    public static final Var maybeTranslateSeriesField = RT.var("galvotor.pe-patching-service.windows", "maybe-translate-series-field");
    public static final Var pgarrayToCollection = RT.var("galvotor.pe-patching-service.utils", "pgarray->collection");

    // The series from its columns; the ids of the patch groups using the window (when joined) from a PostgreSQL array
    public static Object invokeStatic(Object row) {
        Object translated = ((IFn) maybeTranslateSeriesField.getRawRoot()).invoke(row);
        // The key test uses contains on the original row, so a :patch_groups key holding nil is
        // still converted. Its converted value replaces whatever the series step left under that
        // key.
        return RT.booleanCast(RT.contains(row, patchGroups)) ? RT.assoc(translated, patchGroups,
                ((IFn) pgarrayToCollection.getRawRoot()).invoke(RT.get(row, patchGroups))) : translated;
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
