/*
 * Finds patch group values that exactly one rule-bearing node group declares and maps each such
 * value to that group's id.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$find_unique_patch_groups extends AFunction {
    public static final Var addPatchGroupValues = RT.var("galvotor.pe-patching-service.bootstrapping", "add-patch-group-values");

    public static Object invokeStatic(Object group_and_descendents) {
        // add-patch-group-values fills this transient map across all top-level groups, and each
        // group starts with no inherited patch group.
        ITransientMap response = PersistentHashMap.EMPTY.asTransient();
        for (ISeq group = RT.seq(group_and_descendents); group != null; group = group.next()) {
            ((IFn) addPatchGroupValues.getRawRoot()).invoke(group.first(), response, null);
        }
        ITransientMap unique = PersistentHashMap.EMPTY.asTransient();
        for (ISeq entries = RT.seq(response.persistent()); entries != null; entries = entries.next()) {
            IMapEntry entry = (IMapEntry) entries.first();
            // Values listed by two or more groups are dropped. For example, {"web" [g1] "db" [g2
            // g3]} yields {"web" g1}.
            if (RT.count(entry.val()) == 1) unique = unique.assoc(entry.key(), RT.first(entry.val()));
        }
        return unique.persistent();
    }
    public Object invoke(Object group_and_descendents) {
        return invokeStatic(group_and_descendents);
    }
}
