/*
 * Tests the bootstrapping namespace, which migrates an existing classifier node-group tree into
 * patch groups in the database, calling its Clojure functions from Java through TestSupport.fn.
 * Each test gets a fresh database and two servers started with TestSupport.serve: one for the
 * classifier handler and one for the puppetdb handler. The classifier handler reads and writes the
 * groups atom, so a test can edit that atom to change what the service sees and can deref it to
 * inspect what the service wrote. bootstrap() runs the migration; query() and childNames() read
 * its outcome back from the database tables and from PARENT's children. tearDown stops both
 * servers.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BootstrappingTest {
    /**
     * Namespace of the code under test; every fn(NS, ...) call resolves a var in it.
     */
    static final String NS = "galvotor.pe-patching-service.bootstrapping";
    /**
     * Id of the parent node group that the whole tree hangs under; childNames lists its direct
     * children.
     */
    static final String PARENT = "aae9e4cd-fed5-4f07-8149-98a699a3b692";
    /**
     * Id under which bootstrap-create-deleted-node-group stores its group, as
     * createsTheDeletedNodesGroupOnce reads it back from the atom.
     */
    static final String EXCLUDED = "9a8d7260-1c2a-44a5-b601-ea92269544d4";
    /**
     * All set in setUp. classifier and puppetdb are the serve handles that tearDown passes to
     * TestSupport.stop, and url and pdbUrl are their :url entries.
     */
    Object groups, classifier, puppetdb, client, url, pdbUrl, db;

    /**
     * Builds a node-group map by splicing text into EDN. rest goes in raw before the closing
     * brace, so it must be whole key/value pairs. For example, group("g4", "Patching: empty",
     * PARENT, ":classes {:pe_patch {}}") reads as {:id "g4" :name "Patching: empty" :parent PARENT
     * :variables {} :classes {:pe_patch {}}}.
     */
    static Object group(String id, String name, String parent, String rest) {
        return edn("{:id \"" + id + "\" :name \"" + name + "\" :parent \"" + parent + "\" :variables {} " + rest + "}");
    }

    /** A classic tree under PE Patch Management: "Patching: web" (patch_group "Web servers", a blackout window)
     *  with the child "Patching: web1"; "Patching: db" (patch_group "Databases" in config data); "Patching: empty" (no rule). */
    @Before
    public void setUp() throws Exception {
        IFn assoc = fn("clojure.core", "assoc");
        // assoc with several key/value pairs adds g1 and g2 to the initial-groups map under their
        // own ids. g2's parent is g1, not PARENT, so it starts as a grandchild of PARENT.
        Object tree = assoc.invoke(fn("galvotor.stubs.classifier", "initial-groups").invoke(),
                "g1", group("g1", "Patching: web", PARENT, ":rule [\"~\" \"name\" \"^web\"] :classes {:pe_patch {:patch_group"
                        + " \"Web servers\" :blackout_windows {\"Xmas freeze\" {:start \"2025-12-24T00:00:00+1000\""
                        + " :end \"2025-12-26T23:59:59+1000\"}}} :ntp {}}"),
                "g2", group("g2", "Patching: web1", "g1", ":rule [\"=\" \"name\" \"web1.example.com\"] :classes {}"));
        // g3 keeps its patch_group in :config_data rather than in the class parameters, and g4 has
        // no :rule at all, so these two groups cover the less common shapes.
        tree = assoc.invoke(tree,
                "g3", group("g3", "Patching: db", PARENT, ":rule [\"~\" \"name\" \"^db\"] :classes {:pe_patch {}}"
                        + " :config_data {:pe_patch {:patch_group \"Databases\"}}"),
                "g4", group("g4", "Patching: empty", PARENT, ":classes {:pe_patch {}}"));
        // The atom is shared: the handler serves from it and the tests swap! or deref it directly.
        groups = fn("clojure.core", "atom").invoke(tree);
        classifier = TestSupport.serve(fn("galvotor.stubs.classifier", "handler").invoke(groups));
        puppetdb = TestSupport.serve(fn("galvotor.stubs.puppetdb", "handler").invoke());
        url = RT.get(classifier, RT.keyword(null, "url"));
        pdbUrl = RT.get(puppetdb, RT.keyword(null, "url"));
        client = fn("galvotor.http.client.sync", "create-client").invoke(edn("{}"));
        // A fresh database per test, which is why the run checks in
        // createsTheDeletedNodesGroupOnce start out false.
        db = TestSupport.freshDb();
    }

    @After
    public void tearDown() {
        TestSupport.stop(classifier);
        TestSupport.stop(puppetdb);
    }

    Object bootstrap() {
        // The last argument is clojure.core/identity, so whatever function bootstrap applies at
        // that point returns its input unchanged.
        return fn(NS, "bootstrap-patching-node-group-tree").invoke(client, db, url, pdbUrl, fn("clojure.core", "identity"));
    }

    Object query(String sql) {
        // With :as-arrays? the first row is the vector of column keywords and each later row is
        // one vector of values, e.g. [[:count] [3]] for a count query.
        return fn("clojure.java.jdbc", "query").invoke(db, RT.vector(sql), edn("{:as-arrays? true}"));
    }

    Object childNames() {
        // get-group-children returns a sequence whose first element carries :children. Collecting
        // their :name values into a set makes the comparisons independent of order.
        return fn("clojure.core", "set").invoke(fn("clojure.core", "map").invoke(RT.keyword(null, "name"),
                RT.get(RT.first(fn("galvotor.pe-patching-service.node-groups", "get-group-children").invoke(client, url, PARENT)),
                        RT.keyword(null, "children"))));
    }

    @Test
    public void migratesTheTreeIntoPatchGroupsWithTheirBlackoutWindows() {
        // Only rows for groups in state ready are compared, and g4 contributes none. Names taken
        // from node groups lose their colon, so "Patching: web" becomes "Patching web". web2
        // reaches the web group through its name rule as resolved against the puppetdb handler.
        bootstrap();
        // web1 goes to the group made from its own node group; "Web servers" is not unique, "Databases" is
        assertEquals(edn("[[:name :node] [\"Databases\" \"db1.example.com\"] [\"Patching web\" \"web2.example.com\"]"
                        + " [\"Patching web1\" \"web1.example.com\"]]"),
                query("SELECT g.name, r.node FROM patch_groups g JOIN patch_group_resolved_nodes r ON r.group_id = g.id"
                        + " WHERE g.state = 'ready' ORDER BY g.name"));
        // Window times are stored in UTC: 2025-12-24T00:00:00+1000 is 2025-12-23T14:00:00Z. Each
        // window is named "<node group name> - <window name>". web1's group gets its own copy of
        // g1's window even though g2 itself has no classes.
        assertEquals(edn("[[:group :name :window_start] [\"Patching web\" \"Patching: web - Xmas freeze\" #inst \"2025-12-23T14:00:00Z\"]"
                        + " [\"Patching web1\" \"Patching: web1 - Xmas freeze\" #inst \"2025-12-23T14:00:00Z\"]]"),
                fn("clojure.core", "mapv").invoke(fn("clojure.core", "vec"), query("SELECT g.name AS group, w.name, w.window_start"
                        + " FROM patch_groups g JOIN patch_groups_blackout_windows j ON j.group_id = g.id"
                        + " JOIN blackout_windows w ON w.id = j.window_id ORDER BY g.name")));
        // After migration the direct children of PARENT are the three migrated groups under their
        // new names. A node group named "Patching web1" is now directly under PARENT, and
        // "Patching: empty" is no longer among the children.
        assertEquals(edn("#{\"Databases\" \"Patching web\" \"Patching web1\"}"), childNames());
        // The completed run is recorded in the database, which is what aSecondRunDoesNothing
        // relies on.
        assertTrue((Boolean) fn(NS, "bootstrapping-already-run?").invoke(db));
    }

    @Test
    public void aSecondRunDoesNothing() {
        bootstrap();
        // g5 is added only after the first run, so it can show what a second run does with a new
        // group.
        fn("clojure.core", "swap!").invoke(groups, fn("clojure.core", "assoc"), "g5",
                group("g5", "Patching: late", PARENT, ":rule [\"~\" \"name\" \"^app\"] :classes {:pe_patch {}}"));
        bootstrap();
        // g5 keeps its original "Patching: late" name, and the patch group count stays at 3. The
        // second run therefore neither migrates nor renames anything.
        assertEquals(edn("#{\"Databases\" \"Patching web\" \"Patching web1\" \"Patching: late\"}"), childNames());
        assertEquals(edn("[[:count] [3]]"), query("SELECT count(*) FROM patch_groups"));
    }

    @Test
    public void createsTheDeletedNodesGroupOnce() {
        IFn createDeleted = fn(NS, "bootstrap-create-deleted-node-group");
        assertFalse((Boolean) fn(NS, "add-deleted-node-group-run?").invoke(db));
        // The first call creates the group at EXCLUDED with pe_patch set to ensure absent.
        createDeleted.invoke(client, db, url);
        assertEquals(edn("{:pe_patch {:ensure \"absent\"}}"), RT.get(RT.get(fn("clojure.core", "deref").invoke(groups), EXCLUDED),
                RT.keyword(null, "classes")));
        // Removing the group from the atom checks whether the second call recreates it; the
        // assertion shows it does not, because the run is already recorded.
        fn("clojure.core", "swap!").invoke(groups, fn("clojure.core", "dissoc"), EXCLUDED);
        createDeleted.invoke(client, db, url);
        assertFalse(RT.booleanCast(fn("clojure.core", "contains?").invoke(fn("clojure.core", "deref").invoke(groups), EXCLUDED)));
        assertTrue((Boolean) fn(NS, "add-deleted-node-group-run?").invoke(db));
    }
}
