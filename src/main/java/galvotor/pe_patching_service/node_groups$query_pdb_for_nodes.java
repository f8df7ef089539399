/*
 * Runs a query against pdb's nodes endpoint and returns the matching certnames as a vector of
 * strings. The query is wrapped as ["extract" ["certname"] query], so only certname fields come
 * back, and is posted as {:query ...} through sendJson. A refused status becomes an exception
 * rather than a nil, carrying :kind :puppetdb-error with the status and body.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$query_pdb_for_nodes extends AFunction {
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword queryKw = RT.keyword(null, "query");
    public static final Keyword certnameKw = RT.keyword(null, "certname");
    public static final Keyword kindKw = RT.keyword(null, "kind");
    public static final Keyword puppetdbErrorKw = RT.keyword(null, "puppetdb-error");
    public static final Object certnameField = RT.vector("certname");

    public static Object invokeStatic(Object http_client, Object pdb_url, Object query) {
        Object response = node_groups$create_node_group.sendJson(post.getRawRoot(), http_client, pdb_url + "/pdb/query/v4/nodes",
                RT.mapUniqueKeys(queryKw, RT.vector("extract", certnameField, query)));
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            // Keys are keywordized, so mapping :certname over a body of
            // [{"certname":"a"},{"certname":"b"}] gives ["a" "b"].
            return ((IFn) mapv.getRawRoot()).invoke(certnameKw, ((IFn) parseString.getRawRoot()).invoke(RT.get(response, bodyKw), true));
        }
        // ex-info returns an ExceptionInfo, a RuntimeException, hence the cast;
        // get-conflicting-nodes catches it and logs it.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("PuppetDB refused the query: " + status + ": " + RT.get(response, bodyKw),
                RT.mapUniqueKeys(kindKw, puppetdbErrorKw, statusKw, status, bodyKw, RT.get(response, bodyKw)));
    }

    public Object invoke(Object http_client, Object pdb_url, Object query) {
        return invokeStatic(http_client, pdb_url, query);
    }
}
