/*
 * Installs get-node-package-updates as a var root, bound to a nested function that maps each
 * requested node to the names of its pending package updates. The grouping lives in nodePackages,
 * which takes the join table name as an argument so the security-update lookup can reuse it with a
 * different table.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-node-package-updates ...): node -> package names, for the nodes that have any
public final class patch_groups$fn__36222 extends AFunction {
    public static final Var getNodePackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups", "get-node-package-updates");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db nodes])}");

    public static final class get_node_package_updates__36223 extends AFunction {
        public static final Var query = RT.var("clojure.java.jdbc", "query");
        public static final Keyword nodeKw = RT.keyword(null, "node");
        public static final Keyword nameKw = RT.keyword(null, "name");

        // The packages of the nodes in the join table, as node -> package names.
        public static Object nodePackages(Object db, String joinTable, Object nodes) {
            IPersistentMap packages = PersistentHashMap.EMPTY;
            for (ISeq rows = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT j.node, p.name FROM " + joinTable
                    + " j JOIN packages p ON p.id = j.package_id WHERE j.node = ANY(?) ORDER BY j.node, p.name",
                    RT.seqToTypedArray(String.class, RT.seq(nodes))))); rows != null; rows = rows.next()) {
                Object node = RT.get(rows.first(), nodeKw);
                // Each row appends its name to the vector built so far for its node. For example,
                // rows (a,p1), (a,p2), (b,p3) yield {a [p1 p2], b [p3]}.
                Object names = RT.get(packages, node, PersistentVector.EMPTY);
                packages = packages.assoc(node, RT.conj((PersistentVector) names, RT.get(rows.first(), nameKw)));
            }
            return packages;
        }

        public static Object invokeStatic(Object db, Object nodes) {
            return nodePackages(db, "node_package_updates", nodes);
        }

        public Object invoke(Object db, Object nodes) {
            return invokeStatic(db, nodes);
        }
    }

    public static Object invokeStatic() {
        getNodePackageUpdates.setMeta((IPersistentMap) meta);
        getNodePackageUpdates.bindRoot(new get_node_package_updates__36223());
        return getNodePackageUpdates;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
