/*
 * A periodic task over db, an HTTP client, the PuppetDB URL and an age in minutes. invoke asks for
 * the patch groups with stale package updates, fetches each group's current resolved nodes, and
 * stores for the group either an empty vector or the facts pePatchFacts fetches. pePatchFacts
 * posts one JSON query to PuppetDB's /pdb/query/v4 and parses the answer, raising an ExceptionInfo
 * when the status is not accepted.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Each patch group whose package updates are older than age-minutes gets its nodes' pe_patch facts from PuppetDB.
public final class service$register_package_updates$fn__38490 extends AFunction {
    public static final Var staleGroupIds = RT.var("galvotor.pe-patching-service.patch-groups",
            "get-patch-group-ids-with-stale-package-updates");
    public static final Var getCurrentResolvedNodes = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
    public static final Var storePackageUpdates = RT.var("galvotor.pe-patching-service.patch-groups", "store-package-updates!");
    public static final Var post = RT.var("galvotor.http.client.sync", "post");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Keyword body = RT.keyword(null, "body");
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

    // The nodes' pe_patch facts as PuppetDB answers them: [{:certname .. :name "pe_patch" :value {..}} ...].
    Object pePatchFacts(Object nodes) {
        // The query body is ["from" "facts" ["and" ["=" "name" "pe_patch"] ["in" "certname"
        // ["array" nodes]]]], so a single request covers all of the group's nodes.
        Object response = ((IFn) post.getRawRoot()).invoke(http_client, puppetdb_url + "/pdb/query/v4", RT.map(
                RT.keyword(null, "headers"), RT.map("Content-Type", "application/json"), body, ((IFn) generateString.getRawRoot()).invoke(
                        RT.map(RT.keyword(null, "query"), RT.vector("from", "facts", RT.vector("and", RT.vector("=", "name", "pe_patch"),
                                RT.vector("in", "certname", RT.vector("array", nodes))))))));
        // The ex-data carries the response's status and body; invoke does not catch it, so one
        // rejected query ends the current run before the remaining groups are handled.
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, status)))) {
            throw new ExceptionInfo("PuppetDB refused the pe_patch facts query: " + RT.get(response, status), RT.map(status,
                    RT.get(response, status), body, RT.get(response, body)));
        }
        // Passing true to parse-string turns the JSON keys into keywords, so each fact comes back
        // as a map with :certname, :name and :value.
        return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), Boolean.TRUE);
    }

    @Override
    public Object invoke() {
        // The group ids are walked with seq and next, so an empty or nil result ends the loop at
        // once.
        for (ISeq groups = RT.seq(((IFn) staleGroupIds.getRawRoot()).invoke(db, age_minutes)); groups != null; groups = groups.next()) {
            Object groupId = groups.first();
            // A group with no resolved nodes skips the PuppetDB request entirely and still has an
            // empty vector stored.
            Object nodes = ((IFn) getCurrentResolvedNodes.getRawRoot()).invoke(db, groupId);
            ((IFn) storePackageUpdates.getRawRoot()).invoke(db, groupId, RT.seq(nodes) == null ? PersistentVector.EMPTY : pePatchFacts(nodes));
        }
        // The stored results are the effect of a run; the task itself returns nil.
        return null;
    }
}
