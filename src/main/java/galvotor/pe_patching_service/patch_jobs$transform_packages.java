/*
 * Turns one row into a single-entry map whose key is the row's :certname value and whose value is
 * its :packages value. A row that lacks either key yields a nil key or a nil value.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class patch_jobs$transform_packages extends AFunction {
    public static final Keyword certname = RT.keyword(null, "certname");
    public static final Keyword packages = RT.keyword(null, "packages");

    public static Object invokeStatic(Object row) {
        return RT.mapUniqueKeys(RT.get(row, certname), RT.get(row, packages));
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
