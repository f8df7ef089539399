/*
 * Drives the patch-job-scheduler namespace: each test builds a PatchJobScheduler whose after-fn
 * and stop-fn come from galvotor.stubs.scheduler, stores jobs with PatchJobsTest.insert, and
 * schedules them with schedule-new-job. It then reads the states of the jobs' operation rows and
 * the jobs themselves from the database. jobMap is the atom the scheduler keeps scheduled tasks
 * in, keyed by job id, so tests deref it to see what is still scheduled. With capture on, the
 * after-fn records each delay and task instead of running it, so a test can run a due task itself
 * and watch what it queues next.
 */
package galvotor.pe_patching_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PatchJobSchedulerTest {
    static final String NS = "galvotor.pe-patching-service.patch-job-scheduler";
    static final String STUB = "galvotor.stubs.scheduler";
    Object db;
    /**
     * Every job's scope names this group, so setUp inserts its row first.
     */
    final UUID group = UUID.randomUUID();
    /**
     * JUnit makes a new instance per test, so each test gets its own scheduler, which tearDown
     * stops.
     */
    final Object sched = fn(STUB, "scheduler").invoke();
    final Object jobMap = fn("clojure.core", "atom").invoke(RT.map());
    /**
     * Filled only by the capturing after-fn, in the order the scheduler asks for tasks.
     */
    final List<Object> delays = new ArrayList<>();
    final List<IFn> tasks = new ArrayList<>();

    static IFn fn(String ns, String name) {
        return TestSupport.fn(ns, name);
    }

    @Before
    public void setUp() throws Exception {
        db = TestSupport.freshDb();
        PatchJobsTest.sql(db, "INSERT INTO patch_groups (id, name) VALUES ('" + group + "', 'g1')");
    }

    @After
    public void tearDown() {
        fn(STUB, "stop-jobs").invoke(sched);
    }

    /** The scheduler on the stand-in's stop-job, with its after-fn or (capture) one keeping delays and tasks. */
    Object scheduler(boolean capture) {
        IFn partial = fn("clojure.core", "partial");
        // partial binds sched as the first argument, so the scheduler's (after delay task) call
        // reaches the stubs' after. The capturing version returns the task it keeps and runs
        // nothing.
        Object after = !capture ? partial.invoke(fn(STUB, "after"), sched) : new AFn() {
            public Object invoke(Object delay, Object task) {
                delays.add(delay);
                tasks.add((IFn) task);
                return task;
            }
        };
        // The positional fields are an empty options map, the after-fn, the stop-fn bound to
        // sched, and jobMap; the result of initialize is what the tests schedule with.
        return fn(NS, "initialize").invoke(fn(NS, "->PatchJobScheduler").invoke(RT.map(), after,
                partial.invoke(fn(STUB, "stop-job"), sched), jobMap));
    }

    Object job(String schedule) {
        return PatchJobsTest.insert(db, group, ":schedule " + schedule);
    }

    /** The states of the job's operations, oldest first. */
    Object operationStates(Object jobId) {
        // The ::text cast returns each state as a string, :row-fn :state reduces every row to that
        // string, and job_id is compared as text, hence toString.
        return fn("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT state::text FROM operations WHERE"
                + " parameters->>'job_id' = ? ORDER BY created_on", jobId.toString()), TestSupport.edn("{:row-fn :state}"));
    }

    Object jobState(Object jobId) {
        return RT.get(fn("galvotor.pe-patching-service.patch-jobs", "get-patch-job").invoke(db, jobId), RT.keyword(null, "state"));
    }

    Object jobs() {
        return ((clojure.lang.IDeref) jobMap).deref();
    }

    @Test
    public void aJobToRunNowQueuesItsOperationOnce() {
        Object scheduler = scheduler(false);
        // A job to run now queues its operation at once and leaves the job inactive.
        Object id = job("{:frequency \"now\"}");
        fn(NS, "schedule-new-job").invoke(scheduler, db, id);
        assertEquals(RT.list("queued"), operationStates(id));
        assertEquals("inactive", jobState(id));
        // its operation is no longer ready, so it is not scheduled again
        assertNull(fn(NS, "schedule-new-job").invoke(scheduler, db, id));
        assertEquals(RT.list("queued"), operationStates(id));
    }

    @Test
    public void aOneTimeJobQueuesItsOperationWhenDue() {
        // The timestamp is 60 s ahead, so a delay above 50000 allows up to 10 s for the test to
        // reach this point. Until the captured task runs, the operation stays ready; running it
        // queues the operation, makes the job inactive and removes its entry from jobMap.
        Object id = job("{:frequency \"once\" :timestamp \"" + Instant.now().plusSeconds(60) + "\"}");
        fn(NS, "schedule-new-job").invoke(scheduler(true), db, id);
        assertTrue(((Number) delays.get(0)).longValue() > 50000);
        assertEquals(RT.list("ready"), operationStates(id));
        tasks.get(0).invoke();
        assertEquals(RT.list("queued"), operationStates(id));
        assertEquals("inactive", jobState(id));
        assertEquals(0, RT.count(jobs()));
    }

    @Test
    public void aRecurringJobQueuesEachRunAndStopsPastItsSeriesEnd() {
        Object scheduler = scheduler(true);
        // A daily cron series that lies in the future: running the first task queues that run,
        // adds a new ready operation and schedules a second task, and the job stays active.
        Object id = job("{:frequency \"recurring\" :series_start \"2099-01-01\" :series_end \"2099-01-31\" :series {:cron \"0 3 * * *\"}}");
        fn(NS, "schedule-new-job").invoke(scheduler, db, id);
        assertTrue(((Number) delays.get(0)).longValue() > 0);
        assertEquals(RT.list("ready"), operationStates(id));
        tasks.get(0).invoke();
        assertEquals(RT.list("queued", "ready"), operationStates(id));
        assertEquals(2, tasks.size());
        assertEquals("active", jobState(id));

        // A series that is wholly past is not scheduled: no task, no operation, and the job
        // becomes inactive.
        Object ended = job("{:frequency \"recurring\" :series_start \"2020-01-01\" :series_end \"2020-01-31\" :series {:cron \"0 3 * * *\"}}");
        assertNull(fn(NS, "schedule-new-job").invoke(scheduler, db, ended));
        assertEquals(0, RT.count(operationStates(ended)));
        assertEquals("inactive", jobState(ended));
    }

    @Test
    public void deletingAJobOrItsGroupCancelsItsSchedule() {
        Object scheduler = scheduler(false);
        // With the stubs' after-fn, jobMap holds Futures, so cancellation can be checked on them
        // directly.
        Object once = job("{:frequency \"once\" :timestamp \"2099-01-01T00:00:00Z\"}");
        Object recurring = job("{:frequency \"recurring\" :series {:cron \"0 3 * * *\"}}");
        fn(NS, "schedule-new-job").invoke(scheduler, db, once);
        fn(NS, "schedule-new-job").invoke(scheduler, db, recurring);
        Future<?> onceTask = (Future<?>) RT.get(jobs(), once);
        Future<?> recurringTask = (Future<?>) RT.get(jobs(), recurring);

        // Deleting by job cancels only that job's task, and the recurring job keeps its entry;
        // deleting by group then cancels the rest.
        fn(NS, "delete-scheduled-jobs-for-patch-job").invoke(scheduler, once);
        assertTrue(onceTask.isCancelled());
        assertEquals(RT.list(recurring), fn("clojure.core", "keys").invoke(jobs()));
        fn(NS, "delete-scheduled-jobs-for-patch-group").invoke(scheduler, db, group);
        assertTrue(recurringTask.isCancelled());
        assertEquals(0, RT.count(jobs()));
    }
}
