/*
 * Reconciles the database with PuppetDB. It gathers every node in any patch group, pinned or
 * resolved, together with the nodes already recorded as removed, and passes them to
 * search-for-nodes-in-puppetdb-with-patching. Group nodes missing from that answer are recorded as
 * removed and stripped from patch groups and resolved nodes. Stored removed nodes that come back
 * in the answer are taken out of removed storage.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$periodic_remove_nodes_cleanup extends AFunction {
    public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    /**
     * UNION drops duplicates, so a node that is both pinned and resolved is checked once.
     */
    public static final IPersistentVector patchGroupNodesQuery = RT.vector("SELECT node FROM patch_group_nodes UNION SELECT node FROM patch_group_resolved_nodes");
    public static final IPersistentMap nodeSetOptions = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "node"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());
    public static final Var getRemovedNodes = RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final Var searchForNodesInPuppetdbWithPatching = RT.var("galvotor.pe-patching-service.removed-nodes", "search-for-nodes-in-puppetdb-with-patching");
    public static final Var union = RT.var("clojure.set", "union");
    public static final Var difference = RT.var("clojure.set", "difference");
    public static final Var intersection = RT.var("clojure.set", "intersection");
    public static final Var addNodesToDeletedNodesStorage = RT.var("galvotor.pe-patching-service.removed-nodes", "add-nodes-to-deleted-nodes-storage!");
    public static final Var removeNodesFromPatchGroups = RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-groups!");
    public static final Var removeResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var removeNodesFromDeletedNodesStorage = RT.var("galvotor.pe-patching-service.removed-nodes", "remove-nodes-from-deleted-nodes-storage!");

    public static Object invokeStatic(Object db, Object options) {
        Object patchedNodes = ((IFn) query.getRawRoot()).invoke(db, patchGroupNodesQuery, nodeSetOptions);
        Object storedNodes = ((IFn) getRemovedNodes.getRawRoot()).invoke(db);
        // Stored removed nodes are included in the search so that nodes which have returned to
        // PuppetDB can be found and released from storage.
        Object withPatching = ((IFn) searchForNodesInPuppetdbWithPatching.getRawRoot()).invoke(((IFn) union.getRawRoot()).invoke(patchedNodes, storedNodes),
                RT.get(options, authenticatedHttpClient), RT.get(options, puppetdbUrl));
        // Example: patched {a b c}, stored {d e}, and PuppetDB returns {a b e}. Then gone is {c},
        // which is recorded and removed from the groups, the intersection {e} leaves removed
        // storage, and d stays stored.
        Object goneNodes = ((IFn) difference.getRawRoot()).invoke(patchedNodes, withPatching);
        ((IFn) addNodesToDeletedNodesStorage.getRawRoot()).invoke(db, goneNodes);
        ((IFn) removeNodesFromPatchGroups.getRawRoot()).invoke(db, goneNodes);
        ((IFn) removeResolvedNodes.getRawRoot()).invoke(db, goneNodes);
        // No node can be both gone and released in one run, because gone nodes are by definition
        // absent from the search result that the intersection uses.
        return ((IFn) removeNodesFromDeletedNodesStorage.getRawRoot()).invoke(db, ((IFn) intersection.getRawRoot()).invoke(storedNodes, withPatching));
    }

    public Object invoke(Object db, Object options) {
        return invokeStatic(db, options);
    }
}
