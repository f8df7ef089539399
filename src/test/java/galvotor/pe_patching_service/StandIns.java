package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;

import clojure.lang.RT;

/** The classifier stand-in (its initial groups, with or without PE Patch Management) and the PuppetDB stand-in (its data
 *  file) served for the resolved nodes, removed nodes, node group enforcement and operations tests; patch groups $a, $b, $c. */
final class StandIns {
    static final String PARENT = "aae9e4cd-fed5-4f07-8149-98a699a3b692";
    final Object classifier, puppetdb, url, pdbUrl, client;

    StandIns(boolean withParent) {
        Object groups = fn("galvotor.stubs.classifier", "initial-groups").invoke();
        // Without the PARENT entry, the classifier serves its initial groups minus that group.
        if (!withParent) groups = RT.dissoc(groups, PARENT);
        // The handler gets an atom, so the groups it serves can change during a test.
        classifier = TestSupport.serve(fn("galvotor.stubs.classifier", "handler").invoke(fn("clojure.core", "atom").invoke(groups)));
        puppetdb = TestSupport.serve(fn("galvotor.stubs.puppetdb", "handler").invoke());
        url = get(classifier, "url");
        pdbUrl = get(puppetdb, "url");
        client = fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));
    }

    void stop() {
        TestSupport.stop(classifier);
        TestSupport.stop(puppetdb);
    }

    Object group(Object id) {
        return fn("galvotor.pe-patching-service.node-groups", "get-group").invoke(client, url, id, false);
    }

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    /** EDN with $a, $b and $c standing for the ids of patch groups a, b and c. */
    static Object ednWithIds(String text) {
        // Only $a, $b and $c are replaced; for example, $b becomes #uuid
        // "00000000-0000-4000-8000-00000000000b".
        return edn(text.replaceAll("\\$([abc])", "#uuid \"00000000-0000-4000-8000-00000000000$1\""));
    }

    /** Stores patch group $id named name with its rule (EDN) and pinned nodes (EDN), in classifier node group nodeGroupId. */
    static void createPatchGroup(Object db, String id, String name, String rule, String nodes, Object nodeGroupId) {
        // node_group_id is set after parsing, as a UUID or nil; toString lets a string or a UUID
        // be passed.
        fn("galvotor.pe-patching-service.patch-groups", "create-patch-group!").invoke(db, fn("clojure.core", "assoc-in").invoke(ednWithIds("{:patch-group {:id " + id
                + " :name \"" + name + "\" :state \"ready\" :rule " + rule + "} :node-list " + nodes
                + " :maint-windows [] :blackout-windows []}"), edn("[:patch-group :node_group_id]"),
                nodeGroupId == null ? null : java.util.UUID.fromString(nodeGroupId.toString())));
    }
}
