/*
 * Installs get-node-security-package-updates as a var root, bound to a nested function that
 * returns node -> package names like get-node-package-updates, but reads from
 * node_security_package_updates.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-node-security-package-updates ...)
public final class patch_groups$fn__36247 extends AFunction {
    public static final Var getNodeSecurityPackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups",
            "get-node-security-package-updates");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([db nodes])}");

    public static final class get_node_security_package_updates__36248 extends AFunction {
        public static Object invokeStatic(Object db, Object nodes) {
            // Calling nodePackages directly shares all its row handling. Nodes with no security
            // updates are left out of the map, and the names come sorted.
            return patch_groups$fn__36222.get_node_package_updates__36223.nodePackages(db, "node_security_package_updates", nodes);
        }

        public Object invoke(Object db, Object nodes) {
            return invokeStatic(db, nodes);
        }
    }

    public static Object invokeStatic() {
        getNodeSecurityPackageUpdates.setMeta((IPersistentMap) meta);
        getNodeSecurityPackageUpdates.bindRoot(new get_node_security_package_updates__36248());
        return getNodeSecurityPackageUpdates;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
