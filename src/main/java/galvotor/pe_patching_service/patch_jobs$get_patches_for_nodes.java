/*
 * Runs the per-host package query for one job id and pours the rows, each reshaped by
 * transform-packages, into a single map.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$get_patches_for_nodes extends AFunction {
    public static final Var into = RT.var("clojure.core", "into");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Keyword rowFn = RT.keyword(null, "row-fn");
    public static final Var transformPackages = RT.var("galvotor.pe-patching-service.patch-jobs", "transform-packages");

    // each host's packages fixing the job's vulnerabilities that have an update there
    public static final String patchesQuery = "SELECT h.certname, jsonb_agg(DISTINCT p.package ORDER BY p.package) AS packages"
            + " FROM vulnerability_job_hosts h"
            + " JOIN vulnerability_jobs j ON j.job_id = h.job_id"
            + " JOIN vulnerability_node_packages v ON v.vulnerability_id = j.vulnerability_id AND v.certname = h.certname"
            + " CROSS JOIN LATERAL jsonb_array_elements_text(v.packages) AS p(package)"
            + " WHERE h.job_id = ? AND EXISTS (SELECT 1 FROM node_package_updates u JOIN packages pk ON pk.id = u.package_id"
            + " WHERE u.node = h.certname AND pk.name = p.package)"
            + " GROUP BY h.certname ORDER BY h.certname";

    public static Object invokeStatic(Object db, Object job_id) {
        // into {} needs each transformed row to be a key and value pair or a map. The query groups
        // by certname, so each host appears at most once. Hosts with no qualifying package are
        // left out, and a job with no matches gives an empty map. Packages arrive de-duplicated
        // and sorted through jsonb_agg DISTINCT with ORDER BY.
        return ((IFn) into.getRawRoot()).invoke(PersistentArrayMap.EMPTY,
                ((IFn) query.getRawRoot()).invoke(db, RT.vector(patchesQuery, job_id), RT.mapUniqueKeys(rowFn, transformPackages.getRawRoot())));
    }

    public Object invoke(Object db, Object job_id) {
        return invokeStatic(db, job_id);
    }
}
