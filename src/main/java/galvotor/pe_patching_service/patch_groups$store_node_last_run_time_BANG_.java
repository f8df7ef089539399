/*
 * Upserts each node's last run time from a node -> time map, running one INSERT per entry through
 * execute!. The database casts the time to timestamptz, and an existing row for the node gets its
 * time replaced. Returns nil, and an empty map runs no statements.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class patch_groups$store_node_last_run_time_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public static Object invokeStatic(Object db, Object node_last_run_time) {
        for (ISeq entries = RT.seq(node_last_run_time); entries != null; entries = entries.next()) {
            Map.Entry entry = (Map.Entry) entries.first();
            ((IFn) execute.getRawRoot()).invoke(db, RT.vector("INSERT INTO node_last_run_times (node, last_run_time)"
                    + " VALUES (?, CAST(? AS timestamptz)) ON CONFLICT (node) DO UPDATE SET last_run_time = EXCLUDED.last_run_time",
                    entry.getKey(), entry.getValue()));
        }
        return null;
    }

    public Object invoke(Object db, Object node_last_run_time) {
        return invokeStatic(db, node_last_run_time);
    }
}
