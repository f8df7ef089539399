package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$search_for_nodes_in_puppetdb_with_patching extends AFunction {
    public static final Var const__0 = (Var) RT.var("galvotor.http.client.sync", "post");
    public static final Keyword const__1 = (Keyword) RT.keyword(null, "headers");
    public static final Var const__2 = (Var) RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "body");
    public static final Var const__4 = (Var) RT.var("cheshire.core", "generate-string");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "query");
    public static final AFn const__6 = (AFn) RT.vector("=", "name", "pe_patch");
    public static final Var const__7 = (Var) RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword const__8 = (Keyword) RT.keyword(null, "status");
    public static final Var const__9 = (Var) RT.var("clojure.core", "set");
    public static final Var const__10 = (Var) RT.var("clojure.core", "map");
    public static final Keyword const__11 = (Keyword) RT.keyword(null, "certname");
    public static final Var const__12 = (Var) RT.var("cheshire.core", "parse-string");
    public static final Var const__13 = (Var) RT.var("clojure.core", "ex-info");

    public static Object invokeStatic(Object names, Object http_client, Object puppetdb_url) {
        Object query = RT.vector("from", "facts", RT.vector("extract", RT.vector("certname"),
                RT.vector("and", const__6, RT.vector("in", "certname", RT.vector("array", names)))));
        Object response = ((IFn) const__0.getRawRoot()).invoke(http_client, puppetdb_url + "/pdb/query/v4", RT.mapUniqueKeys(
                const__1, RT.map("Content-Type", const__2.getRawRoot()), const__3, ((IFn) const__4.getRawRoot()).invoke(RT.mapUniqueKeys(const__5, query))));
        Object status = RT.get(response, const__8);
        if (!RT.booleanCast(((IFn) const__7.getRawRoot()).invoke(status))) {
            throw (RuntimeException) ((IFn) const__13.getRawRoot()).invoke("PuppetDB could not be searched for patched nodes",
                    RT.mapUniqueKeys(const__8, status, const__3, RT.get(response, const__3)));
        }
        Object facts = ((IFn) const__12.getRawRoot()).invoke(RT.get(response, const__3), Boolean.TRUE);
        return ((IFn) const__9.getRawRoot()).invoke(((IFn) const__10.getRawRoot()).invoke(const__11, facts));
    }

    @Override
    public Object invoke(Object names, Object http_client, Object puppetdb_url) {
        return invokeStatic(names, http_client, puppetdb_url);
    }
}
