/*
 * Loads the Clojure namespace galvotor.pe-patching-service.patch-job-scheduler into the runtime
 * when this class is initialized. The static block first fills every static field through __init0
 * with vars, keywords, symbols and metadata maps. It then runs load with *ns* and the class loader
 * thread-bound, so the namespace switch made inside load is undone afterwards. load binds five
 * private scheduler functions to their vars, then defines PatchJobSchedulerProtocol by merging its
 * signature, method-map and method-builder maps into the protocol var and rebuilding its method
 * vars. Because load reads the fields directly, __init0 must run before it.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds every var, keyword, symbol and metadata map the namespace load needs as public static
 * fields, so each is built once in __init0 and reused by load.
 */
public class patch_job_scheduler__init {
    /**
     * Var for clojure.core/in-ns; load calls its root with namespaceSymbol to make this namespace
     * current on the loading thread.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Var for the private create-operation-for-patch-job function; load installs the metadata map
     * in the next field on it before binding its root, and the four var-and-metadata pairs after
     * it work the same way.
     */
    public static Var createOperationForPatchJobVar;
    public static AFn createOperationForPatchJobMeta;
    public static Var runJobNowVar;
    public static AFn runJobNowMeta;
    public static Var scheduleOneTimeJobVar;
    public static AFn scheduleOneTimeJobMeta;
    public static Var scheduleRecurringJobVar;
    public static AFn scheduleRecurringJobMeta;
    public static Var cancelScheduledTaskVar;
    public static AFn cancelScheduledTaskMeta;
    /**
     * The interface backing the protocol, resolved by name in __init0; load copies it into a local
     * that nothing else reads.
     */
    public static Object protocolClass;
    public static Var alterMetaVar;
    public static Var protocolVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Sequence of the five protocol method names, each carrying :doc and :arglists metadata,
     * handed to assert-same-protocol in load.
     */
    public static ISeq protocolMethodForms;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolOnMeta;
    public static Keyword sigsKeyword;
    /**
     * Map from each method keyword to its signature map (:tag, :name, :arglists, :doc), stored
     * under :sigs in the protocol map.
     */
    public static AFn protocolSigs;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Map from each method keyword to the same keyword, stored under :method-map in the protocol
     * map.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * For each protocol method there is a symbol carrying metadata, used to intern the method var,
     * and a signature map that is merged with :protocol to form that var's metadata; initialize is
     * the first of five such pairs.
     */
    public static AFn initializeSymbolWithMeta;
    public static AFn initializeSig;
    public static Keyword protocolKeyword;
    public static AFn shutdownSymbolWithMeta;
    public static AFn shutdownSig;
    public static AFn scheduleNewJobSymbolWithMeta;
    public static AFn scheduleNewJobSig;
    public static AFn deleteForPatchJobSymbolWithMeta;
    public static AFn deleteForPatchJobSig;
    public static AFn deleteForPatchGroupSymbolWithMeta;
    public static AFn deleteForPatchGroupSig;
    /**
     * Var for clojure.core/-reset-methods, which load applies to the protocol value after the
     * merge.
     */
    public static Var resetMethodsVar;
    public static AFn protocolSymbol;

    static {
        // Runs first because load dereferences these static fields; a field that is still null
        // would make load fail, for example when it reads the root of inNsVar.
        __init0();
        // Pushes thread bindings for *ns* and the compiler's loader, using this class's own class
        // loader, so that in-ns inside load can set *ns* and classes are resolved through the same
        // loader that loaded this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.patch_job_scheduler__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally restores *ns* and the loader even when load throws, so a failed
            // load does not leave the calling thread inside this namespace.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in a fixed order: switch namespace, run the loading function object,
     * run a transaction function, bind the five private functions, run another function object,
     * then build the protocol. The protocol's method vars are interned into the value of *ns*, so
     * this order depends on in-ns having already made this namespace current.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn)(new patch_job_scheduler$loading__6789__auto____37956())).invoke();
            // namespaceSymbol and clojureCoreSymbol are two different constant symbols, so this
            // test is always true and the Callable always runs inside an STM transaction, which
            // LockingTransaction retries if it conflicts.
            if(!(((Symbol)namespaceSymbol).equals(clojureCoreSymbol)))
                LockingTransaction.runInTransaction((Callable)(new patch_job_scheduler$fn__37958()));
            // Each private function's metadata is set before its root is bound, so the var already
            // carries :private, :arglists and source-position data once it holds the function.
            final Var createOperationForPatchJobVar = patch_job_scheduler__init.createOperationForPatchJobVar;
            createOperationForPatchJobVar.setMeta((IPersistentMap)createOperationForPatchJobMeta);
            // bindRoot replaces any earlier root, so loading the namespace again swaps in a new
            // function object instead of keeping the old one.
            createOperationForPatchJobVar.bindRoot(new patch_job_scheduler$create_operation_for_patch_job());
            final Var runJobNowVar = patch_job_scheduler__init.runJobNowVar;
            runJobNowVar.setMeta((IPersistentMap)runJobNowMeta);
            runJobNowVar.bindRoot(new patch_job_scheduler$run_job_now());
            final Var scheduleOneTimeJobVar = patch_job_scheduler__init.scheduleOneTimeJobVar;
            scheduleOneTimeJobVar.setMeta((IPersistentMap)scheduleOneTimeJobMeta);
            scheduleOneTimeJobVar.bindRoot(new patch_job_scheduler$schedule_one_time_job());
            final Var scheduleRecurringJobVar = patch_job_scheduler__init.scheduleRecurringJobVar;
            scheduleRecurringJobVar.setMeta((IPersistentMap)scheduleRecurringJobMeta);
            scheduleRecurringJobVar.bindRoot(new patch_job_scheduler$schedule_recurring_job());
            final Var cancelScheduledTaskVar = patch_job_scheduler__init.cancelScheduledTaskVar;
            cancelScheduledTaskVar.setMeta((IPersistentMap)cancelScheduledTaskMeta);
            cancelScheduledTaskVar.bindRoot(new patch_job_scheduler$cancel_scheduled_task());
            ((IFn)(new patch_job_scheduler$fn__38047())).invoke();
            final Object protocolClass = patch_job_scheduler__init.protocolClass;
            ((IFn)alterMetaVar.getRawRoot()).invoke(protocolVar, assocVar.getRawRoot(), docKeyword, null);
            ((IFn)assertSameProtocolVar).invoke(protocolVar, protocolMethodForms);
            // Merge the protocol's signatures, method map and method builders into the protocol var.
            ((IFn)alterVarRootVar.getRawRoot()).invoke(protocolVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolOnMeta, sigsKeyword, protocolSigs, varKeyword, protocolVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(initializeSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(initializeSig, RT.mapUniqueKeys(protocolKeyword, protocolVar)))), (Object)(new patch_job_scheduler$fn__38050()), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(shutdownSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(shutdownSig, RT.mapUniqueKeys(protocolKeyword, protocolVar)))), (Object)(new patch_job_scheduler$fn__38061()), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(scheduleNewJobSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(scheduleNewJobSig, RT.mapUniqueKeys(protocolKeyword, protocolVar)))), (Object)(new patch_job_scheduler$fn__38072()), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(deleteForPatchJobSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(deleteForPatchJobSig, RT.mapUniqueKeys(protocolKeyword, protocolVar)))), (Object)(new patch_job_scheduler$fn__38087()), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(deleteForPatchGroupSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(deleteForPatchGroupSig, RT.mapUniqueKeys(protocolKeyword, protocolVar)))), (Object)(new patch_job_scheduler$fn__38100()))));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(protocolVar.getRawRoot());
            final AFn protocolSymbol = patch_job_scheduler__init.protocolSymbol;
            ((IFn)(new patch_job_scheduler$fn__38116())).invoke();
        } catch (Throwable t) {
            // Util.sneakyThrow rethrows the caught Throwable unchanged, checked exceptions
            // included, even though load declares none; from the static block, anything that is
            // not an Error then reaches the caller wrapped in ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Builds every constant load uses. RT.var interns each var in its namespace, creating the
     * namespace if needed, so the five function vars and the protocol var already exist, unbound,
     * before load binds them.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol passed to in-ns has to name the same namespace as the strings given
        // to RT.var below; otherwise the functions would be bound in a namespace other than the
        // one made current.
        namespaceSymbol = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.patch-job-scheduler");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        createOperationForPatchJobVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "create-operation-for-patch-job");
        // Metadata marks create-operation-for-patch-job as :private, records a single arglist of
        // db and job-info, and adds the source file and position; the other four function maps
        // have the same shape with their own arglists.
        createOperationForPatchJobMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-info")))), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_job_scheduler.clj");
        runJobNowVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");
        // run-job-now's arglist destructures its first argument as a map, taking :db from it while
        // keeping the whole map as options; job-info and job-map follow.
        runJobNowMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db")), RT.keyword(null, "as"), Symbol.intern(null, "options")), Symbol.intern(null, "job-info"), Symbol.intern(null, "job-map")))), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_job_scheduler.clj");
        scheduleOneTimeJobVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-one-time-job");
        // schedule-one-time-job takes the same options map first, then after-schedule-fn, job-info
        // and job-map.
        scheduleOneTimeJobMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db")), RT.keyword(null, "as"), Symbol.intern(null, "options")), Symbol.intern(null, "after-schedule-fn"), Symbol.intern(null, "job-info"), Symbol.intern(null, "job-map")))), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_job_scheduler.clj");
        scheduleRecurringJobVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-recurring-job");
        // schedule-recurring-job takes five parameters: the options map, cron-schedule-fn,
        // stop-job-fn, job-info and job-map.
        scheduleRecurringJobMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db")), RT.keyword(null, "as"), Symbol.intern(null, "options")), Symbol.intern(null, "cron-schedule-fn"), Symbol.intern(null, "stop-job-fn"), Symbol.intern(null, "job-info"), Symbol.intern(null, "job-map")))), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_job_scheduler.clj");
        cancelScheduledTaskVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "cancel-scheduled-task");
        // cancel-scheduled-task takes job-id, job-map and stop-job-fn, with no db or options
        // argument.
        cancelScheduledTaskMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "job-id"), Symbol.intern(null, "job-map"), Symbol.intern(null, "stop-job-fn")))), RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_job_scheduler.clj");
        protocolClass = RT.classForName("galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        // Interned here, before load attaches the protocol map, so that alter-meta!,
        // assert-same-protocol and alter-var-root in load all have a var to act on.
        protocolVar = (Var)RT.var("galvotor.pe-patching-service.patch-job-scheduler", "PatchJobSchedulerProtocol");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = RT.keyword(null, "doc");
        // assert-same-protocol checks each listed method name against any existing bound var and
        // prints a warning to *err* when that var is not a method of this protocol.
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Every method has an arglist starting with this; of the five, only schedule-new-job
        // carries a doc string.
        protocolMethodForms = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null, "initialize")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))))), ((IObj)Symbol.intern(null, "schedule-new-job")).withMeta(RT.map(RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it.", RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))))), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-group")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id")))))), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-job")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id")))))), ((IObj)Symbol.intern(null, "shutdown")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))))));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // Base of the protocol map: :on holds the interface's name as a symbol and :on-interface
        // the resolved class, both pointing at the same name as protocolClass.
        protocolOnMeta = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_patching_service.patch_job_scheduler.PatchJobSchedulerProtocol"));
        sigsKeyword = RT.keyword(null, "sigs");
        // Each entry's :name is the method symbol carrying the same doc and arglists metadata as
        // in protocolMethodForms, so a change to an arglist has to be made in both places.
        protocolSigs = (AFn)RT.map(RT.keyword(null, "initialize"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "initialize")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "doc"), null), RT.keyword(null, "schedule-new-job"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "schedule-new-job")).withMeta(RT.map(RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it.", RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))), RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it."), RT.keyword(null, "delete-scheduled-jobs-for-patch-group"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-group")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id")))), RT.keyword(null, "doc"), null), RT.keyword(null, "delete-scheduled-jobs-for-patch-job"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-job")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id")))), RT.keyword(null, "doc"), null), RT.keyword(null, "shutdown"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "shutdown")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "doc"), null));
        varKeyword = RT.keyword(null, "var");
        methodMapKeyword = RT.keyword(null, "method-map");
        methodMap = (AFn)RT.map(RT.keyword(null, "delete-scheduled-jobs-for-patch-group"), RT.keyword(null, "delete-scheduled-jobs-for-patch-group"), RT.keyword(null, "schedule-new-job"), RT.keyword(null, "schedule-new-job"), RT.keyword(null, "initialize"), RT.keyword(null, "initialize"), RT.keyword(null, "delete-scheduled-jobs-for-patch-job"), RT.keyword(null, "delete-scheduled-jobs-for-patch-job"), RT.keyword(null, "shutdown"), RT.keyword(null, "shutdown"));
        methodBuildersKeyword = RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        // load reads *ns* with get, which returns the thread-bound value that in-ns has just set,
        // so the method vars are interned into this namespace and not into whichever namespace was
        // current before loading.
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Used with with-meta in load so the interned initialize var takes its name from this
        // symbol; its var metadata comes from initializeSig merged with :protocol.
        initializeSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "initialize")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))));
        initializeSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "initialize")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "doc"), null);
        // Added to each method var's metadata in load, mapping :protocol to the protocol var, on
        // top of that method's signature map.
        protocolKeyword = RT.keyword(null, "protocol");
        shutdownSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "shutdown")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))));
        shutdownSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "shutdown")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "doc"), null);
        scheduleNewJobSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "schedule-new-job")).withMeta(RT.map(RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it.", RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id"))))));
        // The schedule-new-job doc text appears in this symbol's metadata, in the :doc key here,
        // in scheduleNewJobSymbolWithMeta, in protocolMethodForms and twice in protocolSigs, so
        // editing it means editing every copy.
        scheduleNewJobSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "schedule-new-job")).withMeta(RT.map(RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it.", RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))), RT.keyword(null, "doc"), "Schedules the given job to be run. If no operation is already running for this job,\n    creates a new operation and schedules it. If an operation already exists\n    in a state other than 'ready', logs and doesn't schedule anything. If the operation is\n    'ready', schedules it.");
        // delete-scheduled-jobs-for-patch-job takes only this and job-id, while the patch-group
        // variant below also takes db.
        deleteForPatchJobSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-job")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"))))));
        deleteForPatchJobSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-job")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id")))), RT.keyword(null, "doc"), null);
        deleteForPatchGroupSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-group")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"))))));
        deleteForPatchGroupSig = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "delete-scheduled-jobs-for-patch-group")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), (ISeq)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id")))), RT.keyword(null, "doc"), null);
        // -reset-methods walks the :method-builders entries of the merged protocol map and rebinds
        // each method var to the function its builder returns for a fresh method cache, so the
        // method vars change only after the merge has installed those builders.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        protocolSymbol = (AFn)Symbol.intern(null, "PatchJobSchedulerProtocol");
    }
}
