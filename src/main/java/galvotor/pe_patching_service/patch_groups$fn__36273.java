/*
 * Installs get-node-last-run-times as a var root, bound to a nested function that reads
 * node_last_run_times for the given nodes. It returns a map from node to last run time as a
 * string, and nodes with no stored row do not appear in it.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-node-last-run-times ...): node -> ISO-8601 time, for the nodes patched
public final class patch_groups$fn__36273 extends AFunction {
    public static final Var getNodeLastRunTimes = RT.var("galvotor.pe-patching-service.patch-groups", "get-node-last-run-times");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db nodes])}");

    public static final class get_node_last_run_times__36274 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Var safeConvertTimestamptz = RT.var("galvotor.pe-patching-service.patch-groups", "safe-convert-timestamptz");
        public static final Keyword nodeKw = RT.keyword(null, "node");
        public static final Keyword lastRunTimeKw = RT.keyword(null, "last_run_time");

        public static Object invokeStatic(Object db, Object nodes) {
            IPersistentMap times = PersistentHashMap.EMPTY;
            // All nodes go into one query as a String array matched with ANY(?). The rows come
            // back in no set order, which does not matter because each one is keyed by its node.
            for (ISeq rows = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                    "SELECT node, last_run_time FROM node_last_run_times WHERE node = ANY(?)",
                    RT.seqToTypedArray(String.class, RT.seq(nodes))))); rows != null; rows = rows.next()) {
                // safe-convert-timestamptz turns the java.sql.Timestamp into an ISO-8601 UTC
                // string. A null column stays nil, so a node whose time is null maps to nil.
                times = times.assoc(RT.get(rows.first(), nodeKw),
                        ((IFn) safeConvertTimestamptz.getRawRoot()).invoke(RT.get(rows.first(), lastRunTimeKw)));
            }
            return times;
        }

        public Object invoke(Object db, Object nodes) {
            return invokeStatic(db, nodes);
        }
    }

    public static Object invokeStatic() {
        getNodeLastRunTimes.setMeta((IPersistentMap) meta);
        getNodeLastRunTimes.bindRoot(new get_node_last_run_times__36274());
        return getNodeLastRunTimes;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
