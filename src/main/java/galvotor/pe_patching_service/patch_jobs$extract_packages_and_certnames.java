/*
 * Turns one group of nodes that share a package set into a map holding the sorted package vector
 * and the certnames in that group.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$extract_packages_and_certnames extends AFunction {
    public static final Keyword packagesKw = RT.keyword(null, "packages");
    public static final Var vec = RT.var("clojure.core", "vec");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Keyword certnames = RT.keyword(null, "certnames");
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var key = RT.var("clojure.core", "key");

    public static Object invokeStatic(Object updates) {
        // updates: [packages [[certname packages] ...]]
        Object packages = RT.nth(updates, 0);
        Object nodeUpdates = RT.nth(updates, 1);
        // Sorting makes the package list stable whatever the set's order, and key needs each node
        // entry to be a map entry: [#{"b" "a"} [["n1" ["a" "b"]]]] gives {:packages ["a" "b"],
        // :certnames ["n1"]}.
        return RT.mapUniqueKeys(packagesKw, ((IFn) vec.getRawRoot()).invoke(((IFn) sort.getRawRoot()).invoke(packages)),
                certnames, ((IFn) mapv.getRawRoot()).invoke(key.getRawRoot(), nodeUpdates));
    }

    public Object invoke(Object updates) {
        return invokeStatic(updates);
    }
}
