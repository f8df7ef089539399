/*
 * Tests node-group-enforcement against the classifier and puppetdb servers held by StandIns. The
 * first test changes the parent group and checks that enforce-parent-node-group restores the
 * fields listed in required-parent-node-group. The second sets up drift in both the classifier and
 * the database, then checks that enforce-node-group-configuration makes node groups match patch
 * groups. It renames and resets drifted groups, deletes unknown ones, recreates missing ones and
 * fills the exclusion group. Each test assigns its own StandIns, and tearDown stops it.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.createPatchGroup;
import static galvotor.pe_patching_service.StandIns.ednWithIds;
import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.IFn;
import org.junit.After;
import org.junit.Test;

public class NodeGroupEnforcementTest {
    static final String NS = "galvotor.pe-patching-service.node-group-enforcement";
    static final String NODE_GROUPS = "galvotor.pe-patching-service.node-groups";
    static final String EXCLUDED = "9a8d7260-1c2a-44a5-b601-ea92269544d4";
    StandIns standIns;

    @After
    public void tearDown() {
        standIns.stop();
    }

    @Test
    public void recreatesADeletedParentGroupAndRevertsAChangedOne() {
        standIns = new StandIns(false);
        IFn enforce = fn(NS, "enforce-parent-node-group");
        // Only the keys of required are compared with the live parent group, so other fields the
        // classifier adds do not affect the check.
        Object required = ((clojure.lang.IDeref) fn(NS, "required-parent-node-group")).deref();
        enforce.invoke(standIns.url, standIns.client);
        assertEquals(required, fn("clojure.core", "select-keys").invoke(standIns.group(StandIns.PARENT), fn("clojure.core", "keys").invoke(required)));

        // Changes the parent group directly through the classifier: a new name and an extra class.
        fn("galvotor.pe-patching-service.resolved-nodes", "update-node-group!").invoke(standIns.client, standIns.url, StandIns.PARENT,
                edn("{:name \"Renamed\" :classes {:extra {}}}"));
        enforce.invoke(standIns.url, standIns.client);
        Object parent = standIns.group(StandIns.PARENT);
        assertEquals("PE Patch Management", get(parent, "name"));
        assertEquals(edn("{:pe_patch {}}"), get(parent, "classes"));
        // Once the parent group already matches, the call returns nil.
        assertNull(enforce.invoke(standIns.url, standIns.client));
    }

    @Test
    public void createsMissingRemovesUnknownAndCorrectsDriftedChildren() throws Exception {
        Object db = TestSupport.freshDb();
        standIns = new StandIns(true);
        IFn createNodeGroup = fn(NODE_GROUPS, "create-node-group");
        // The third argument is passed through unchanged; the result is the new node group's id.
        // drifted will be linked to patch group $a, while stray never gets a patch group.
        Object drifted = createNodeGroup.invoke(standIns.url, standIns.client, "x", "old name", edn("[\"db1.example.com\"]"));
        Object stray = createNodeGroup.invoke(standIns.url, standIns.client, "y", "stray", edn("[\"app1.example.com\"]"));
        // Creates the group at EXCLUDED so that it can later be filled from the deleted-nodes
        // storage.
        fn(NODE_GROUPS, "update-deleted-node-group").invoke(standIns.client, standIns.url);
        // Adds an ntp class and a reboot parameter, which enforcement has to strip out again.
        fn("galvotor.pe-patching-service.resolved-nodes", "update-node-group!").invoke(standIns.client, standIns.url, drifted,
                edn("{:classes {:ntp {} :pe_patch {:reboot \"always\"}}}"));
        // $a has an empty pinned node list, so its only node, web1, comes from the resolved-nodes
        // record on the next line.
        createPatchGroup(db, "$a", "web", "nil", "[]", drifted);
        fn("galvotor.pe-patching-service.resolved-nodes", "add-resolved-nodes!").invoke(db, edn("[\"web1.example.com\"]"), ednWithIds("$a"));
        // No classifier group has this id, so $b points at a node group that does not exist and
        // must be recreated.
        Object missing = ednWithIds("$c");
        createPatchGroup(db, "$b", "db", "nil", "[\"db1.example.com\"]", missing);
        // old1 is recorded as a deleted node and should end up in the exclusion group's rule.
        fn("galvotor.pe-patching-service.removed-nodes", "add-nodes-to-deleted-nodes-storage!").invoke(db, edn("[\"old1.example.com\"]"));

        // After one pass, drifted carries the patch group's name, a rule built from its resolved
        // nodes, and only the pe_patch class with patch_group "web".
        fn(NS, "enforce-node-group-configuration").invoke(db, standIns.url, standIns.client, standIns.pdbUrl);
        Object web = standIns.group(drifted);
        assertEquals("web", get(web, "name"));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"web1.example.com\"]]"), get(web, "rule"));
        assertEquals(edn("{:pe_patch {:patch_group \"web\"}}"), get(web, "classes"));
        // Checking the corrected group again against its patch group and node set returns nil.
        assertNull(fn(NS, "ensure-node-group-matches-patch-group").invoke(web, fn("galvotor.pe-patching-service.patch-groups",
                "get-patch-group").invoke(db, ednWithIds("$a")), standIns.url, standIns.client, edn("#{\"web1.example.com\"}")));
        assertNull(standIns.group(stray));
        // $b now holds a new node group id different from missing, and that group's rule comes
        // from $b's pinned node db1.
        Object recreated = get(fn("galvotor.pe-patching-service.patch-groups", "get-patch-group").invoke(db, ednWithIds("$b")), "node_group_id");
        assertNotEquals(missing, recreated);
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"db1.example.com\"]]"), get(standIns.group(recreated), "rule"));
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"old1.example.com\"]]"), get(standIns.group(EXCLUDED), "rule"));
        // Exactly three children remain under PARENT; stray and the name "old name" are gone.
        assertEquals(edn("#{\"web\" \"db\" \"Exclude patch management\"}"), fn("clojure.core", "set").invoke(fn("clojure.core", "map").invoke(
                edn(":name"), get(fn("clojure.core", "first").invoke(fn(NODE_GROUPS, "get-group-children").invoke(standIns.client,
                        standIns.url, StandIns.PARENT)), "children"))));

        // a pinned node not resolved yet stays in its group's node group
        fn(NS, "enforce-node-group-configuration").invoke(db, standIns.url, standIns.client, standIns.pdbUrl);
        assertEquals(edn("[\"or\" [\"=\" \"name\" \"db1.example.com\"]]"), get(standIns.group(recreated), "rule"));
        // With the classifier unreachable on port 1, the call returns nil rather than throwing.
        assertNull(fn(NS, "enforce-node-group-configuration").invoke(db, "http://127.0.0.1:1", standIns.client, standIns.pdbUrl));
    }
}
