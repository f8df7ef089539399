/*
 * Aggregates a patch group's pe_patch facts into one row update. It collects the sorted,
 * de-duplicated union of package updates, the union of security package updates and the certnames
 * of nodes that have any package update. These go into the patches_groups row as JSONB, and the
 * database stamps the update time.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

public final class patch_groups$store_patch_group_package_updates_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var objToJsonb = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
    public static final Keyword certnameKw = RT.keyword(null, "certname");
    public static final Keyword valueKw = RT.keyword(null, "value");
    public static final Keyword packageUpdatesKw = RT.keyword(null, "package_updates");
    public static final Keyword securityPackageUpdatesKw = RT.keyword(null, "security_package_updates");

    public static Object invokeStatic(Object db, Object patch_group_id, Object package_updates) {
        // TreeSet sorts and removes duplicates, so the stored lists are ordered and unique. Its
        // elements must be mutually comparable, and a null element throws NullPointerException.
        TreeSet<Object> packages = new TreeSet<>();
        TreeSet<Object> securityPackages = new TreeSet<>();
        PersistentVector nodesWithUpdates = PersistentVector.EMPTY;
        for (ISeq facts = RT.seq(package_updates); facts != null; facts = facts.next()) {
            Object pePatch = RT.get(facts.first(), valueKw);
            Object nodePackages = RT.get(pePatch, packageUpdatesKw);
            // RT.seq is null for both nil and an empty list, so only a node with at least one
            // package update is listed in nodes_with_package_updates.
            if (RT.seq(nodePackages) != null) {
                // cons on a PersistentVector appends, so certnames keep their fact order. A
                // repeated certname would be listed twice.
                nodesWithUpdates = nodesWithUpdates.cons(RT.get(facts.first(), certnameKw));
                // The cast needs a java.util.Collection, which Clojure vectors and lists satisfy.
                packages.addAll((java.util.Collection) nodePackages);
            }
            Object nodeSecurityPackages = RT.get(pePatch, securityPackageUpdatesKw);
            // Security packages are gathered from every node that has them, and a node is listed
            // as having updates only through its regular package list.
            if (nodeSecurityPackages != null) {
                securityPackages.addAll((java.util.Collection) nodeSecurityPackages);
            }
        }
        IFn jsonb = (IFn) objToJsonb.getRawRoot();
        // clojure.java.jdbc execute! returns a sequence of update counts, and first takes the
        // count of this single statement. It is 0 when no row has that id. CAST lets the id arrive
        // as a string.
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector("UPDATE patch_groups SET package_updates = ?,"
                + " security_package_updates = ?, nodes_with_package_updates = ?, last_package_update_time = now()"
                + " WHERE id = CAST(? AS uuid)", jsonb.invoke(PersistentVector.create(packages)),
                jsonb.invoke(PersistentVector.create(securityPackages)), jsonb.invoke(nodesWithUpdates), patch_group_id)));
    }

    public Object invoke(Object db, Object patch_group_id, Object package_updates) {
        return invokeStatic(db, patch_group_id, package_updates);
    }
}
