package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

public class ActivityTest {
    private static final String NS = "galvotor.pe-patching-service.activity";
    private static final Object USER = TestSupport.edn("{:id #uuid \"7f930a56-1ed5-4c2e-8e29-abd101464c18\" :login \"patch_service_user\"}");
    private final List<Object> reported = new ArrayList<>();
    private final AFn report = new AFn() {
        @Override
        public Object invoke(Object event) {
            reported.add(event);
            return null;
        }
    };

    private static Object path(Object map, String... keys) {
        for (String key : keys) map = key.matches("\\d+") ? RT.nth(map, Integer.parseInt(key)) : RT.get(map, Keyword.intern(key));
        return map;
    }

    @Test
    public void windowCreationReportsWhoCreatedWhichWindow() {
        UUID windowId = UUID.randomUUID();
        TestSupport.fn(NS, "report-maintenance-window-creation!").invoke(report, USER, windowId, "Friday nights");
        Object commit = path(reported.get(0), "commit");
        assertEquals("patch_service_user", path(commit, "subject", "name"));
        assertEquals(TestSupport.edn("{:id \"patching\"}"), path(commit, "service"));
        assertEquals(windowId, path(commit, "objects", "0", "id"));
        assertEquals("maintenance_window", path(commit, "objects", "0", "type"));
        assertEquals("create", path(commit, "events", "0", "type"));
    }

    @Test
    public void resolvedNodesReportAddedAndRemovedNodesApart() {
        IFn resolved = TestSupport.fn(NS, "report-resolved-nodes-activity!");
        resolved.invoke(report, USER, TestSupport.edn("{:added-nodes [\"a.example\" \"b.example\"] :removed-nodes [\"c.example\"]}"));
        assertEquals(2, reported.size());
        assertEquals("add", path(reported.get(0), "commit", "events", "0", "type"));
        assertEquals(TestSupport.edn("[\"a.example\" \"b.example\"]"), RT.vector(path(reported.get(0), "commit", "objects", "0", "id"),
                path(reported.get(0), "commit", "objects", "1", "id")));
        assertEquals("remove", path(reported.get(1), "commit", "events", "0", "type"));
        assertEquals("c.example", path(reported.get(1), "commit", "objects", "0", "name"));

        resolved.invoke(report, USER, TestSupport.edn("{:added-nodes [] :removed-nodes nil}"));
        assertEquals(2, reported.size());
    }
}
