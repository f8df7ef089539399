/*
 * Stores each node's security package updates by passing them to the shared node-package store
 * routine, with "node_security_package_updates" as the name that routine receives.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

public final class patch_groups$store_node_security_package_updates_BANG_ extends AFunction {
    public static Object invokeStatic(Object db, Object node_security_package_updates) {
        return patch_groups$store_node_package_updates_BANG_.storeNodePackages(db, "node_security_package_updates",
                node_security_package_updates);
    }

    public Object invoke(Object db, Object node_security_package_updates) {
        return invokeStatic(db, node_security_package_updates);
    }
}
