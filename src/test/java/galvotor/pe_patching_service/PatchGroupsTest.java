/*
 * Exercises the patch-groups namespace through its functions as IFn values, each run against a
 * fresh database that setUp fills the same way before every test. setUp inserts one maintenance
 * window, creates group WEB pinning web1 and web2 with that window, and stores package updates for
 * both nodes, so every test starts from one group with updates on one node. Tests that need more
 * groups add them with StandIns.createPatchGroup. Results come back as Clojure data and are
 * compared with values parsed from EDN, so vectors, maps and sets compare by value.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.StandIns.get;
import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.Before;
import org.junit.Test;

public class PatchGroupsTest {
    static final String NS = "galvotor.pe-patching-service.patch-groups";
    /**
     * The placeholder $a gives the same value inside the EDN passed to create-patch-group!, so WEB
     * is the id of the group setUp creates.
     */
    static final Object WEB = StandIns.ednWithIds("$a");
    /**
     * Written into the maintenance_windows row and into :maint-windows, which ties the group to
     * the window named Sunday.
     */
    static final String SUNDAY = "00000000-0000-4000-8000-0000000000f1";
    Object db;

    static IFn fn(String name) {
        return TestSupport.fn(NS, name);
    }

    /** Group "web" pins web1 and web2 and uses maintenance window "Sunday"; the package updates of web1 and web2 stored. */
    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshDb();
        // Inserted with plain SQL before the group is created so that :maint-windows names a
        // window that already exists.
        PatchJobsTest.sql(db, "INSERT INTO maintenance_windows (id, name) VALUES ('" + SUNDAY + "', 'Sunday')");
        fn("create-patch-group!").invoke(db, StandIns.ednWithIds("{:patch-group {:id $a :name \"web\" :state \"pending\""
                + " :rule [\"=\" [\"fact\" \"os\" \"family\"] \"RedHat\"]} :node-list [\"web1\" \"web2\"]"
                + " :maint-windows [\"" + SUNDAY + "\"] :blackout-windows []}"));
        // web1 gets three updates (one of them a security update) and a last run time, while
        // web2's list is empty; the tests later expect web2 to appear in no per-node map.
        fn("store-package-updates!").invoke(db, WEB, edn("[{:certname \"web1\" :value {:package_updates [\"kernel.x86_64\""
                + " \"kernel.i686\" \"tzdata.noarch\"] :security_package_updates [\"kernel.x86_64\"]"
                + " :last_run {:date \"2026-01-04T02:00:00Z\"}}} {:certname \"web2\" :value {:package_updates []}}]"));
    }

    @Test
    public void storesAndChangesAGroupWithItsNodesAndWindows() {
        // The id is passed here as a string and elsewhere as WEB itself; both find the group.
        Object group = fn("get-patch-group").invoke(db, WEB.toString());
        PatchJobsTest.assertHas("{:node_list [\"web1\" \"web2\"] :maintenance_windows [#uuid \"" + SUNDAY + "\"] :blackout_windows []"
                + " :rule [\"=\" [\"fact\" \"os\" \"family\"] \"RedHat\"] :state \"pending\"}", group);

        fn("update-patch-group-state!").invoke(db, WEB, "ready");
        // The node group id is stored on the group, so the lookup by that id below finds it only
        // if this call worked.
        fn("update-patch-group-node-group-id!").invoke(db, WEB, "0a1b2c3d-0000-4000-8000-000000000001");
        // Removes only web2, so the group found below still pins web1.
        fn("remove-nodes-from-patch-group!").invoke(db, WEB, edn("[\"web2\"]"));
        group = fn("get-patch-group-by-node-group-id").invoke(db, "0a1b2c3d-0000-4000-8000-000000000001");
        PatchJobsTest.assertHas("{:state \"ready\" :node_list [\"web1\"]}", group);

        // The delete returns the count of rows it removed, which is one for this single group.
        assertEquals(1, ((Number) fn("delete-patch-group!").invoke(db, WEB)).intValue());
        assertNull(fn("get-patch-group").invoke(db, WEB));
        // WEB was the only group, so the list is empty once it is gone.
        assertEquals(edn("[]"), fn("get-patch-groups").invoke(db));
    }

    @Test
    public void listsGroupsByPageAndWithUpdatesOnly() {
        // The "nil" rule and the null node group id leave these two groups with no rule and no
        // node group, and neither has stored package updates.
        StandIns.createPatchGroup(db, "$b", "db", "nil", "[\"db1\"]", null);
        StandIns.createPatchGroup(db, "$c", "app", "nil", "[]", null);
        Object names = RT.keyword(null, "name");
        IFn paginated = fn("get-patch-groups-paginated");
        IFn pagination = fn("query-params->pagination");
        // The three names sorted descending are web, db, app; offset 1 skips web and limit 2 keeps
        // db and app. The query parameters are string keys with string values, as they arrive from
        // a URL.
        assertEquals(edn("[\"db\" \"app\"]"),
                paginated.invoke(db, pagination.invoke(edn("{\"order\" \"desc\" \"limit\" \"2\" \"offset\" \"1\"}")), names, false));
        // With no parameters the order is ascending and all three are listed; passing true keeps
        // only groups with package updates, which is just web.
        assertEquals(edn("[\"app\" \"db\" \"web\"]"), paginated.invoke(db, pagination.invoke(edn("{}")), names, false));
        assertEquals(edn("[\"web\"]"), paginated.invoke(db, pagination.invoke(edn("{}")), names, true));
        // The counts agree with the lists: three groups in all, one with updates.
        assertEquals(3L, fn("count-patch-groups").invoke(db, false));
        assertEquals(1L, fn("count-patch-groups").invoke(db, true));
        try {
            // Ordering by state is not accepted, and the refusal is an ExceptionInfo whose :type
            // is the schema error keyword.
            pagination.invoke(edn("{\"order_by\" \"state\"}"));
            fail("order_by state accepted");
        } catch (ExceptionInfo e) {
            assertEquals(edn(":schema.core/error"), get(e.getData(), "type"));
        }
    }

    @Test
    public void validatesANameForANewGroup() {
        IFn validate = fn("validate-patch-group-name");
        // Spaces, underscores, digits and hyphens are accepted; "web" is refused because setUp's
        // group already has that name, and "web;" yields exactly one reason.
        assertEquals(edn("{:valid true :reasons []}"), validate.invoke(db, "db servers_1-a"));
        assertEquals(false, get(validate.invoke(db, "web"), "valid"));
        assertEquals(1, RT.count(get(validate.invoke(db, "web;"), "reasons")));
        // Removing "/" and ";" from "web/ servers;" leaves "web servers" with its single space.
        assertEquals("web servers", fn("sanitize-patch-group-name").invoke("web/ servers;"));
    }

    @Test
    public void storesPackageUpdatesOfNodesAndGroup() {
        Object group = fn("get-patch-group").invoke(db, WEB);
        // The group's list is sorted, so kernel.i686 comes before kernel.x86_64 even though web1
        // stored them the other way round.
        assertEquals(edn("[\"kernel.i686\" \"kernel.x86_64\" \"tzdata.noarch\"]"), get(group, "package_updates"));
        assertEquals(edn("[\"kernel.x86_64\"]"), get(group, "security_package_updates"));
        assertEquals(edn("[\"web1\"]"), get(group, "nodes_with_package_updates"));
        // Per node the names lose their suffix after the dot, so both kernel entries collapse to
        // one "kernel"; web2, whose list was empty, has no entry.
        assertEquals(edn("{\"web1\" [\"kernel\" \"tzdata\"]}"), fn("get-node-package-updates").invoke(db, edn("[\"web1\" \"web2\"]")));
        assertEquals(edn("{\"web1\" [\"kernel.x86_64\"]}"), fn("get-node-security-package-updates").invoke(db, edn("[\"web1\"]")));
        assertEquals(edn("{\"web1\" \"2026-01-04T02:00:00Z\"}"), fn("get-node-last-run-times").invoke(db, edn("[\"web1\" \"web2\"]")));
        // A threshold of 30 finds no group with stale updates, while -1 counts the updates just
        // stored as stale and returns WEB.
        assertEquals(edn("[]"), fn("get-patch-group-ids-with-stale-package-updates").invoke(db, 30L));
        assertEquals(RT.vector(WEB), fn("get-patch-group-ids-with-stale-package-updates").invoke(db, -1L));
    }

    @Test
    public void findsTheQueuedOrRunningPatchJobOperationsOfAGroup() {
        // A JSON literal matching the parameters column, so operations can be tied to the group by
        // patch_group_id.
        String parameters = "'{\"patch_group_id\": \"" + WEB + "\"}'";
        PatchJobsTest.sql(db, "INSERT INTO operations (id, type, state, parameters) VALUES (gen_random_uuid(), 'run-patch-job',"
                + " 'running', " + parameters + "), (gen_random_uuid(), 'run-patch-job', 'finished', " + parameters + "),"
                + " (gen_random_uuid(), 'create_patch_group', 'queued', '{}')");
        // Of the three rows only the running run-patch-job of this group counts: the finished one
        // and the queued create_patch_group operation are left out.
        Object operations = fn("get-active-operations-for-patch-group").invoke(db, WEB);
        assertEquals(1, RT.count(operations));
        assertEquals("running", get(RT.first(operations), "state"));
    }

    @Test
    public void detailsOfANodesGroupWithPackageCounts() {
        IFn details = fn("get-patch-group-details-with-package-counts");
        // The arguments come as certname then db. web1 has two distinct package names (kernel,
        // tzdata) and one security update, and its windows are listed by name rather than id; db1
        // belongs to no group, so it gets nil ids, empty window lists and zero counts.
        assertEquals(StandIns.ednWithIds("{:patch_group_id $a :patch_group_name \"web\""
                + " :maintenance_windows [\"Sunday\"] :blackout_windows [] :package_count 2 :security_package_count 1}"),
                details.invoke("web1", db));
        assertEquals(edn("{:patch_group_id nil :patch_group_name nil :maintenance_windows [] :blackout_windows []"
                + " :package_count 0 :security_package_count 0}"), details.invoke("db1", db));
    }
}
