/*
 * Tests that reporting a maintenance window's creation builds the expected activity commit.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static galvotor.pe_patching_service.TestSupport.fn;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActivityTest {
    @Test
    public void windowCreationReportsWhoCreatedWhichWindow() {
        // The subject's name comes from the user's login, and the event message quotes the window
        // name and gives its id. identity is passed as the first argument, and the call's return
        // is compared with the expected commit.
        assertEquals(edn("{:commit {:service {:id \"patching\"} :subject {:id \"u1\" :name \"patch_service_user\"}"
                        + " :objects [{:id 7 :name \"Friday nights\" :type \"maintenance_window\"}]"
                        + " :events [{:type \"create\" :what \"maintenance_window\" :description \"create_maintenance_window\""
                        + " :message \"Created maintenance window \\\"Friday nights\\\" with id 7\"}]}}"),
                fn("galvotor.pe-patching-service.activity", "report-maintenance-window-creation!").invoke(
                        fn("clojure.core", "identity"), edn("{:id \"u1\" :login \"patch_service_user\"}"), 7L, "Friday nights"));
    }
}
