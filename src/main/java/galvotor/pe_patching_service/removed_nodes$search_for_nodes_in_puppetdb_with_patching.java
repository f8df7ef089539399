/*
 * Narrows a set of certnames to those that PuppetDB reports as having a pe_patch fact, and returns
 * the result as a set.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$search_for_nodes_in_puppetdb_with_patching extends AFunction {
    public static final Var set = RT.var("clojure.core", "set");
    public static final Var queryPdbForNodes = RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
    /**
     * This clause matches certnames found by a select_facts subquery for facts named pe_patch. It
     * does not depend on the input, so it is built once.
     */
    public static final IPersistentVector pePatchNodesQuery = RT.vector("in", "certname", RT.vector("extract", "certname",
            RT.vector("select_facts", RT.vector("=", "name", "pe_patch"))));

    public static Object invokeStatic(Object names, Object http_client, Object puppetdb_url) {
        // The and clause also limits the certname to the given names, so only those nodes are
        // checked against the fact.
        Object query = RT.vector("and", RT.vector("in", "certname", RT.vector("array", names)), pePatchNodesQuery);
        return ((IFn) set.getRawRoot()).invoke(((IFn) queryPdbForNodes.getRawRoot()).invoke(http_client, puppetdb_url, query));
    }

    public Object invoke(Object names, Object http_client, Object puppetdb_url) {
        return invokeStatic(names, http_client, puppetdb_url);
    }
}
