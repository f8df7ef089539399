package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class service$register_package_updates$fn__38490 extends AFunction {
    public static final Var jdbcQuery = RT.var("clojure.java.jdbc", "query");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes",
            "get-current-resolved-nodes");
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var jsonContentTypeHeader = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword headers = RT.keyword(null, "headers");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Keyword query = RT.keyword(null, "query");
    public static final Var storePackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups", "store-package-updates!");
    public static final Keyword id = RT.keyword(null, "id");
    final Object db;
    final Object http_client;
    final Object puppetdb_url;
    final Object age_minutes;

    public service$register_package_updates$fn__38490(Object db, Object http_client, Object puppetdb_url, Object age_minutes) {
        this.db = db;
        this.http_client = http_client;
        this.puppetdb_url = puppetdb_url;
        this.age_minutes = age_minutes;
    }

    // The pe_patch facts of the nodes, as PuppetDB answers them: [{:certname .. :name "pe_patch" :value {..}} ...].
    Object pePatchFacts(Object nodes) {
        Object response = ((IFn) post.getRawRoot()).invoke(http_client, puppetdb_url + "/pdb/query/v4", RT.mapUniqueKeys(
                headers, RT.map("Content-Type", jsonContentTypeHeader.getRawRoot()), body, ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(query,
                        RT.vector("from", "facts", RT.vector("and", RT.vector("=", "name", "pe_patch"),
                                RT.vector("in", "certname", RT.vector("array", nodes))))))));
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) {
            throw new ExceptionInfo("PuppetDB refused the pe_patch facts query: " + RT.get(response, status), RT.map(status,
                    RT.get(response, status), body, RT.get(response, body)));
        }
        return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), Boolean.TRUE);
    }

    @Override
    public Object invoke() {
        Object outdated = ((IFn) jdbcQuery.getRawRoot()).invoke(db, RT.vector("SELECT id FROM patch_groups WHERE last_package_update_time IS NULL"
                + " OR last_package_update_time < now() - ? * interval '1 minute'", age_minutes));
        for (ISeq groups = RT.seq(outdated); groups != null; groups = groups.next()) {
            Object groupId = RT.get(groups.first(), id);
            Object nodes = ((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, groupId);
            Object facts = RT.seq(nodes) == null ? PersistentVector.EMPTY : pePatchFacts(nodes);
            ((IFn) storePackageUpdates.getRawRoot()).invoke(db, groupId, facts);
        }
        return null;
    }
}
