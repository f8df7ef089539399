/*
 * Groups nodes that need the same set of packages so that they share one entry.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$group_certnames_by_packages extends AFunction {
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var extractPackagesAndCertnames = RT.var("galvotor.pe-patching-service.patch-jobs", "extract-packages-and-certnames");
    public static final Var groupBy = RT.var("clojure.core", "group-by");
    public static final Var comp = RT.var("clojure.core", "comp");
    public static final Var set = RT.var("clojure.core", "set");
    public static final Var val = RT.var("clojure.core", "val");

    public static Object invokeStatic(Object patches_response) {
        // Entries are keyed by the set of their packages, so order and repeats don't matter: {"n1"
        // ["a" "b"], "n2" ["b" "a"], "n3" ["c"]} gives a group #{"a" "b"} with n1 and n2 and a
        // group #{"c"} with n3. Each group is then shaped by extract-packages-and-certnames.
        Object byPackages = ((IFn) groupBy.getRawRoot()).invoke(((IFn) comp.getRawRoot()).invoke(set.getRawRoot(), val.getRawRoot()),
                patches_response);
        return ((IFn) mapv.getRawRoot()).invoke(extractPackagesAndCertnames.getRawRoot(), byPackages);
    }

    public Object invoke(Object patches_response) {
        return invokeStatic(patches_response);
    }
}
