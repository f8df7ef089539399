package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

public class RegistryTest {
    private static final String NS = "galvotor.pe-patching-service.registry";
    private static final IFn ADD = TestSupport.fn(NS, "add-operation");
    private static final IFn READ = TestSupport.fn(NS, "read-operation");
    private static final IFn UPDATE = TestSupport.fn(NS, "update-operation");
    private static final IFn REMOVE = TestSupport.fn(NS, "remove-operation");
    private static final IFn AWAIT = TestSupport.fn(NS, "await-change");
    private static final IFn WATCH = TestSupport.fn(NS, "watch-operation");
    private static final IFn WATCHERS = TestSupport.fn(NS, "get-watcher-count");
    private static final Object QUEUED = TestSupport.edn("{:state :created :stage \"queued\"}");
    private static final Object DONE = TestSupport.edn("{:state :success :stage \"finished\" :result {:nodes 2}}");

    @Test
    public void awaitChangeReturnsTheChangedOperationOrTheTimeoutResponse() throws Exception {
        UUID id = UUID.randomUUID();
        ADD.invoke(id, QUEUED);
        assertEquals(RT.keyword(null, "timeout"), AWAIT.invoke(id, 50L, RT.keyword(null, "timeout")));
        assertEquals(QUEUED, WATCH.invoke(id, 50L));

        CompletableFuture<Object> waiting = CompletableFuture.supplyAsync(() -> WATCH.invoke(id, 10000L));
        while (((Number) WATCHERS.invoke()).intValue() == 0) Thread.sleep(5);
        ADD.invoke(UUID.randomUUID(), QUEUED);
        UPDATE.invoke(id, DONE);
        assertEquals(DONE, waiting.get());
        assertEquals(0, ((Number) WATCHERS.invoke()).intValue());
    }

    @Test
    public void onlyLiveOperationsAreUpdatedOrWatched() {
        UUID id = UUID.randomUUID();
        ADD.invoke(id, QUEUED);
        REMOVE.invoke(id);
        UPDATE.invoke(id, DONE);
        assertNull(READ.invoke(id));
        assertNull(WATCH.invoke(id, 10000L));
    }
}
