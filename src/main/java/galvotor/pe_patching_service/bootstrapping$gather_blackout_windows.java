/*
 * Flattens a map of blackout windows, keyed by window name, into a vector of records. Each record
 * carries the given node group id, the window's name as a string, and its :start and :end values
 * after they pass through normalize-datetime-str.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$gather_blackout_windows extends AFunction {
    public static final Var normalizeDatetimeStr = RT.var("galvotor.pe-patching-service.bootstrapping", "normalize-datetime-str");
    public static final Var name = RT.var("clojure.core", "name");
    public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");
    public static final Keyword nameKw = RT.keyword(null, "name");
    public static final Keyword start = RT.keyword(null, "start");
    public static final Keyword end = RT.keyword(null, "end");

    public static Object invokeStatic(Object blackout_window_hash, Object node_group_id) {
        // The normalizer is read from its Var once, before the loop, so every entry goes through
        // the same function.
        IFn normalize = (IFn) normalizeDatetimeStr.getRawRoot();
        PersistentVector windows = PersistentVector.EMPTY;
        // The loop adds one record per map entry, in seq order. An empty or null map gives an
        // empty vector.
        for (ISeq entries = RT.seq(blackout_window_hash); entries != null; entries = entries.next()) {
            IMapEntry entry = (IMapEntry) entries.first();
            // name turns a keyword key such as :weekly into "weekly". A window with no :start or
            // :end passes null to the normalizer.
            windows = windows.cons(RT.mapUniqueKeys(nodeGroupId, node_group_id,
                    nameKw, ((IFn) name.getRawRoot()).invoke(entry.key()),
                    start, normalize.invoke(RT.get(entry.val(), start)),
                    end, normalize.invoke(RT.get(entry.val(), end))));
        }
        return windows;
    }
    public Object invoke(Object blackout_window_hash, Object node_group_id) {
        return invokeStatic(blackout_window_hash, node_group_id);
    }
}
