/*
 * Replaces the stored pending package updates of each node from a node -> package names map.
 * invokeStatic first strips an architecture suffix from every name. storeNodePackages then
 * rewrites that node's rows in node_package_updates, adding any name not yet in packages.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;
import java.util.regex.Pattern;

public final class patch_groups$store_node_package_updates_BANG_ extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    /**
     * Only a suffix at the very end is removed, and only once. For example, "openssl.x86_64"
     * becomes "openssl", while a name without a listed suffix is unchanged.
     */
    public static final Pattern architecture = Pattern.compile("\\.(x86_64|noarch|i[3-6]86|aarch64|ppc64le|ppc64|s390x|armv7hl)$");

    // Replaces the packages (node -> names) stored for each node in the join table.
    public static Object storeNodePackages(Object db, String joinTable, Object nodePackages) {
        IFn executeFn = (IFn) execute.getRawRoot();
        for (ISeq entries = RT.seq(nodePackages); entries != null; entries = entries.next()) {
            Map.Entry entry = (Map.Entry) entries.first();
            Object packages = RT.seqToTypedArray(String.class, RT.seq(entry.getValue()));
            // The old rows are deleted first so the node ends with exactly the new set, and an
            // empty list clears it. Package names are inserted next because the join rows need
            // those package ids.
            executeFn.invoke(db, RT.vector("DELETE FROM " + joinTable + " WHERE node = ?", entry.getKey()));
            executeFn.invoke(db, RT.vector("INSERT INTO packages (name) SELECT unnest(?) ON CONFLICT (name) DO NOTHING", packages));
            // Selecting ids by name yields one row per package, so names that differed only by
            // architecture, such as foo.x86_64 and foo.i686, are stored once.
            executeFn.invoke(db, RT.vector("INSERT INTO " + joinTable + " (node, package_id)"
                    + " SELECT ?, id FROM packages WHERE name = ANY(?)", entry.getKey(), packages));
        }
        return null;
    }

    public static Object invokeStatic(Object db, Object node_package_updates) {
        IPersistentMap withoutArchitecture = PersistentHashMap.EMPTY;
        for (ISeq entries = RT.seq(node_package_updates); entries != null; entries = entries.next()) {
            Map.Entry entry = (Map.Entry) entries.first();
            PersistentVector names = PersistentVector.EMPTY;
            for (ISeq packages = RT.seq(entry.getValue()); packages != null; packages = packages.next()) {
                names = names.cons(architecture.matcher((String) packages.first()).replaceFirst(""));
            }
            withoutArchitecture = withoutArchitecture.assoc(entry.getKey(), names);
        }
        return storeNodePackages(db, "node_package_updates", withoutArchitecture);
    }

    public Object invoke(Object db, Object node_package_updates) {
        return invokeStatic(db, node_package_updates);
    }
}
