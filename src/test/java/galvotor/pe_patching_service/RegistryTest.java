/*
 * Tests the registry namespace, which holds operations by id and lets callers wait for one to
 * change. call applies a named registry function to the given arguments, and a random id per test
 * keeps the tests apart.
 */
package galvotor.pe_patching_service;

import static galvotor.pe_patching_service.TestSupport.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.RT;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

public class RegistryTest {
    static final Object QUEUED = edn("{:state :created :stage \"queued\"}");
    static final Object DONE = edn("{:state :success :stage \"finished\" :result {:nodes 2}}");
    final UUID id = UUID.randomUUID();

    static Object call(String name, Object... args) {
        return TestSupport.fn("galvotor.pe-patching-service.registry", name).applyTo(RT.seq(args));
    }

    @Test
    public void awaitChangeReturnsTheChangedOperationOrTheTimeoutResponse() throws Exception {
        call("add-operation", id, QUEUED);
        // When nothing changes within 50 ms, await-change returns the response it was given, while
        // watch-operation returns the current operation.
        assertEquals(edn(":timeout"), call("await-change", id, 50L, edn(":timeout")));
        assertEquals(QUEUED, call("watch-operation", id, 50L));

        CompletableFuture<Object> waiting = CompletableFuture.supplyAsync(() -> call("watch-operation", id, 10000L));
        while (((Number) call("get-watcher-count")).intValue() == 0) Thread.sleep(5);
        call("add-operation", UUID.randomUUID(), QUEUED);
        call("update-operation", id, DONE);
        assertEquals(DONE, waiting.get());
        assertEquals(0, ((Number) call("get-watcher-count")).intValue());
    }

    @Test
    public void onlyLiveOperationsAreUpdatedOrWatched() {
        call("add-operation", id, QUEUED);
        call("remove-operation", id);
        // Once removed, an operation is not brought back by an update, and watching it gives null.
        call("update-operation", id, DONE);
        assertNull(call("read-operation", id));
        assertNull(call("watch-operation", id, 10000L));
    }
}
