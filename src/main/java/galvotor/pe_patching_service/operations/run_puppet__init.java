/*
 * Loads the Clojure namespace galvotor.pe-patching-service.operations.run-puppet when the class is
 * initialised. The static block builds every constant first, pushes namespace and class-loader
 * bindings, runs load, and then pops those bindings. In load, the code switches into the namespace
 * and binds its Vars. Each Var gets its source metadata (line, column and file, plus arglists and
 * doc where present) before its root value. The roots are one string stage name and five function
 * objects.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class run_puppet__init {
    /**
     * const__0 holds clojure.core/in-ns. It is read through getRawRoot in load, so a thread-local
     * rebinding of in-ns is bypassed.
     */
    public static Var const__0;
    /**
     * const__1 and const__2 are unqualified symbols. load compares them with equals to decide
     * whether the transactional step runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;

    /**
     * Must run only after __init0 has filled the constants. A null constant here would throw
     * NullPointerException, which the catch rethrows unchanged.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Invoked for its side effects before any Var is bound, and its return value is
            // discarded.
            new run_puppet$loading__6789__auto____36442().invoke();
            // clojure.core itself is never registered as a loaded namespace
            if (!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable) new run_puppet$fn__36444());
            // This Var's metadata has no arglists because its root is the plain string
            // "run-puppet", not a function.
            Var stageVar = const__3;
            stageVar.setMeta((IPersistentMap) const__9);
            stageVar.bindRoot((Object) "run-puppet");
            Var isDoneStateVar = const__10;
            isDoneStateVar.setMeta((IPersistentMap) const__14);
            // Each bindRoot installs a fresh instance as the Var's root, so a reload replaces the
            // function seen by callers that go through the Var.
            isDoneStateVar.bindRoot((Object) new run_puppet$is_done_state_QMARK_());
            Var isSuccessStateVar = const__15;
            isSuccessStateVar.setMeta((IPersistentMap) const__18);
            isSuccessStateVar.bindRoot((Object) new run_puppet$is_success_state_QMARK_());
            Var jobLoopVar = const__19;
            jobLoopVar.setMeta((IPersistentMap) const__22);
            jobLoopVar.bindRoot((Object) new run_puppet$job_loop());
            Var waitForJobCompletionVar = const__23;
            waitForJobCompletionVar.setMeta((IPersistentMap) const__27);
            waitForJobCompletionVar.bindRoot((Object) new run_puppet$wait_for_job_completion());
            Var runPuppetAndWaitVar = const__28;
            runPuppetAndWaitVar.setMeta((IPersistentMap) const__31);
            runPuppetAndWaitVar.bindRoot((Object) new run_puppet$run_puppet_and_wait_for_result());
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it. A failure
            // therefore propagates out of the static initialiser, where a non-Error surfaces as
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * RT.var returns the named Var and interns it in its namespace if absent, so every Var exists
     * before load binds it.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern((String) null, "galvotor.pe-patching-service.operations.run-puppet");
        const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "stage-run-puppet");
        const__9 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "line"), 11, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
        const__10 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-done-state?");
        // Declares one arity taking a single argument, state, and const__18 has the same shape.
        const__14 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "state"))})), RT.keyword((String) null, "line"), 13, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
        const__15 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "is-success-state?");
        const__18 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "state"))})), RT.keyword((String) null, "line"), 17, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
        const__19 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "job-loop");
        // job-loop's single arity takes the client, job URL, maximum iterations and sleep time, in
        // that order.
        const__22 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "http-certified-async-client"), Symbol.intern((String) null, "job-url"), Symbol.intern((String) null, "max-iterations"), Symbol.intern((String) null, "iteration-sleep-time-ms"))})), RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
        const__23 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "wait-for-job-completion");
        // wait-for-job-completion puts job-url first and the sleep time before max-iterations, the
        // reverse of job-loop's order. Arguments passed between the two must be reordered.
        const__27 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "job-url"), Symbol.intern((String) null, "http-certified-async-client"), Symbol.intern((String) null, "iteration-sleep-time-ms"), Symbol.intern((String) null, "max-iterations"))})), RT.keyword((String) null, "doc"), "Wait for the deploy job to complete, and if complete, return the array of node information from the orchestrator", RT.keyword((String) null, "line"), 70, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
        const__28 = (Var) RT.var("galvotor.pe-patching-service.operations.run-puppet", "run-puppet-and-wait-for-result");
        // The first parameter is a map destructured with :keys, and any of the seven keys missing
        // from it binds as nil. The operation is passed as a separate second argument.
        const__31 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String) null, "keys"), RT.vector(new Object[]{Symbol.intern((String) null, "db"), Symbol.intern((String) null, "orchestrator-url"), Symbol.intern((String) null, "authenticated-http-client"), Symbol.intern((String) null, "max-wait-iterations"), Symbol.intern((String) null, "iteration-sleep-time-ms"), Symbol.intern((String) null, "rbac-url"), Symbol.intern((String) null, "unauthenticated-http-client")})}), Symbol.intern((String) null, "operation"))})), RT.keyword((String) null, "doc"), "Returns an entry indicating the result of running puppet on the nodes.", RT.keyword((String) null, "line"), 97, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/run_puppet.clj"});
    }

    static {
        // Constants must exist before pushNSandLoader and load run, because load reads them.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, so that in-ns
        // inside load can set the namespace for this thread only.
        Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.run_puppet__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings in finally, so a failing load does not leave this thread switched
            // into the namespace.
            Var.popThreadBindings();
        }
    }
}
