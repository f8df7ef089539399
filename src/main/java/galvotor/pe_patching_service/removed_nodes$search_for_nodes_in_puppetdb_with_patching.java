package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$search_for_nodes_in_puppetdb_with_patching extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "set");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.node-groups", "query-pdb-for-nodes");
    public static final IPersistentVector const__2 = RT.vector("in", "certname", RT.vector("extract", "certname",
            RT.vector("select_facts", RT.vector("=", "name", "pe_patch"))));

    public static Object invokeStatic(Object names, Object http_client, Object puppetdb_url) {
        Object query = RT.vector("and", RT.vector("in", "certname", RT.vector("array", names)), const__2);
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(http_client, puppetdb_url, query));
    }

    public Object invoke(Object names, Object http_client, Object puppetdb_url) {
        return invokeStatic(names, http_client, puppetdb_url);
    }
}
