/*
 * Splits one patch group's pe_patch facts into per-node maps and writes them through three
 * node-level store functions, then writes the group-wide summary. Each fact's certname becomes the
 * key. Package and security lists are stored for every node, even when they are nil. Last-run
 * times are kept only where a date exists. The three node-level writes run before the group write,
 * and the function returns what the group write returns.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_groups$store_package_updates_BANG_ extends AFunction {
    public static final Var storeNodePackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups", "store-node-package-updates!");
    public static final Var storeNodeSecurityPackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups",
            "store-node-security-package-updates!");
    public static final Var storeNodeLastRunTime = RT.var("galvotor.pe-patching-service.patch-groups", "store-node-last-run-time!");
    public static final Var storePatchGroupPackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups",
            "store-patch-group-package-updates!");
    public static final Keyword certnameKw = RT.keyword(null, "certname");
    public static final Keyword valueKw = RT.keyword(null, "value");
    public static final Keyword packageUpdatesKw = RT.keyword(null, "package_updates");
    public static final Keyword securityPackageUpdatesKw = RT.keyword(null, "security_package_updates");
    public static final Keyword lastRunKw = RT.keyword(null, "last_run");
    public static final Keyword dateKw = RT.keyword(null, "date");

    // package-updates: the pe_patch facts of the group's nodes ({:certname .. :value {..}}).
    public static Object invokeStatic(Object db, Object patch_group_id, Object package_updates) {
        // Each map is keyed by certname. Example: the facts [{:certname a :value {:package_updates
        // [x] :last_run {:date d}}} {:certname b :value {}}] give nodePackages {a [x], b nil} and
        // nodeLastRunTimes {a d}.
        IPersistentMap nodePackages = PersistentHashMap.EMPTY;
        IPersistentMap nodeSecurityPackages = PersistentHashMap.EMPTY;
        IPersistentMap nodeLastRunTimes = PersistentHashMap.EMPTY;
        for (ISeq facts = RT.seq(package_updates); facts != null; facts = facts.next()) {
            Object node = RT.get(facts.first(), certnameKw);
            Object pePatch = RT.get(facts.first(), valueKw);
            // assoc replaces an existing key, so if a certname appears twice, its later fact wins
            // in every map.
            nodePackages = nodePackages.assoc(node, RT.get(pePatch, packageUpdatesKw));
            nodeSecurityPackages = nodeSecurityPackages.assoc(node, RT.get(pePatch, securityPackageUpdatesKw));
            Object lastRun = RT.get(RT.get(pePatch, lastRunKw), dateKw);
            // A node with no last_run date is left out of this map rather than stored with nil.
            if (lastRun != null) {
                nodeLastRunTimes = nodeLastRunTimes.assoc(node, lastRun);
            }
        }
        ((IFn) storeNodePackageUpdates.getRawRoot()).invoke(db, nodePackages);
        ((IFn) storeNodeSecurityPackageUpdates.getRawRoot()).invoke(db, nodeSecurityPackages);
        ((IFn) storeNodeLastRunTime.getRawRoot()).invoke(db, nodeLastRunTimes);
        // The untouched fact list is handed on, and the group-level function aggregates it again
        // on its own.
        return ((IFn) storePatchGroupPackageUpdates.getRawRoot()).invoke(db, patch_group_id, package_updates);
    }

    public Object invoke(Object db, Object patch_group_id, Object package_updates) {
        return invokeStatic(db, patch_group_id, package_updates);
    }
}
