/*
 * Loads the monitor-job namespace when this class is initialized, following the same sequence as
 * the other loaders: __init0 fills the constants, then load runs between a push and a pop of
 * namespace and class-loader bindings. load switches into the namespace and binds its vars in
 * source order. These are a stage-name string, a Retries schema, a set of job termination states,
 * two job-handling functions, an in-flight-node-states schema, and functions that loop over job
 * events and wait for job information. Several function objects run between these bindings. Each
 * one sees only the vars bound above it, and any var bound later is still unbound while it runs.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class monitor_job__init {
/**
 * All constant fields are null until __init0 runs; load reads keywords, vars and symbols from
 * them, so the call order in the static block matters.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__13;
public static Var const__14;
public static Var const__15;
public static Keyword const__16;
public static Var const__17;
public static Keyword const__18;
public static Keyword const__19;
public static Keyword const__20;
public static AFn const__21;
public static Var const__22;
public static Keyword const__23;
public static Var const__24;
public static AFn const__26;
public static AFn const__27;
public static Var const__28;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__39;
public static Keyword const__40;
public static Var const__41;
public static Keyword const__42;
public static Keyword const__43;
public static Var const__44;
public static Keyword const__45;
public static AFn const__46;
public static Var const__47;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
static{
	__init0();
	// This class's loader is bound together with the namespace for the whole of load, and
	// popThreadBindings in the finally block undoes both.
	Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.monitor_job__init").getClassLoader());
	try{
		load();
	}
	finally{
		Var.popThreadBindings();
	}
}

public static void load(){
	try{
		//clojure.core/in-ns
		((IFn)const__0.getRawRoot()).invoke(const__1);
		//monitor_job/loading
		((IFn)(new monitor_job$loading__6789__auto____36713())).invoke();
		// The namespace symbol names monitor-job, never clojure.core, so the transactional step
		// always runs here.
		if(!((Symbol)const__1).equals(const__2))
		{
			LockingTransaction.runInTransaction(new monitor_job$fn__36715());
		}
		//galvotor.pe-patching-service.operations.monitor-job/monitor-job-stage-description
		Var stageDescriptionVar=const__3;
		stageDescriptionVar.setMeta((IPersistentMap)const__9);
		// Readers of monitor-job-stage-description get the literal string "monitor-job-stage".
		stageDescriptionVar.bindRoot("monitor-job-stage");
		//galvotor.pe-patching-service.operations.monitor-job/Retries
		Var retriesVar=const__10;
		// The Retries metadata is attached to the var itself, which is separate from the metadata
		// the next line attaches to the schema value.
		retriesVar.setMeta((IPersistentMap)const__13);
		// Builds a map schema whose four keys are connectivity-failure-retries,
		// connectivity-failure-sleep-ms, job-running-retries and job-running-sleep-ms, each mapped
		// to PosInt's current root. schema-with-name names it Retries, and vary-meta with assoc
		// adds :ns set to this namespace's symbol to the schema's metadata. Because PosInt's root
		// is read now, its namespace must already be loaded.
		retriesVar.bindRoot(((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(RT.mapUniqueKeys(const__16, const__17.getRawRoot(), const__18, const__17.getRawRoot(), const__19, const__17.getRawRoot(), const__20, const__17.getRawRoot()), const__21),const__22.getRawRoot(),const__23,const__1));
		//monitor_job/fn
		((IFn)(new monitor_job$fn__36724())).invoke();
		//galvotor.pe-patching-service.operations.monitor-job/job-termination-states
		Var terminationStatesVar=const__24;
		// The function run just above executes before job-termination-states is bound, so it
		// cannot see that var's value.
		terminationStatesVar.setMeta((IPersistentMap)const__26);
		// A fixed set of exactly two strings, "job_aborted" and "job_finished"; a membership test
		// on any other state string fails.
		terminationStatesVar.bindRoot(const__27);
		//monitor_job/fn
		((IFn)(new monitor_job$fn__36757())).invoke();
		//galvotor.pe-patching-service.operations.monitor-job/handle-job-completed
		Var jobCompletedVar=const__28;
		jobCompletedVar.setMeta((IPersistentMap)const__32);
		// The recorded argument list is db, operation-id, orch-job-id, nodes and next-stage.
		jobCompletedVar.bindRoot(new monitor_job$handle_job_completed());
		//galvotor.pe-patching-service.operations.monitor-job/handle-terminated-job
		Var terminatedJobVar=const__33;
		terminatedJobVar.setMeta((IPersistentMap)const__36);
		// Its recorded argument list takes job-state where handle-job-completed takes next-stage.
		terminatedJobVar.bindRoot(new monitor_job$handle_terminated_job());
		//galvotor.pe-patching-service.operations.monitor-job/in-flight-node-states
		Var inFlightStatesVar=const__37;
		// As with Retries, the var's metadata here is separate from the :ns entry added to the
		// schema value itself.
		inFlightStatesVar.setMeta((IPersistentMap)const__39);
		// Builds a schema where :pending and :running each hold a set of strings, while :finished
		// and :failed each hold a map from string keys to any value. For example, {:pending #{"a"}
		// :running #{} :finished {"b" x} :failed {}} has that shape. The schema is named
		// in-flight-node-states and tagged with this namespace under :ns, in the same way as
		// Retries.
		inFlightStatesVar.bindRoot(((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(RT.mapUniqueKeys(const__40, RT.set(const__41.getRawRoot()), const__42, RT.set(const__41.getRawRoot()), const__43, RT.mapUniqueKeys(const__41.getRawRoot(), const__44.getRawRoot()), const__45, RT.mapUniqueKeys(const__41.getRawRoot(), const__44.getRawRoot())), const__46),const__22.getRawRoot(),const__23,const__1));
		//monitor_job/fn
		((IFn)(new monitor_job$fn__36803())).invoke();
		//galvotor.pe-patching-service.operations.monitor-job/loop-over-events
		Var loopOverEventsVar=const__47;
		// The recorded argument list destructures a map for job-running-retries and
		// job-running-sleep-ms, the same names as two keys of the Retries schema bound above.
		loopOverEventsVar.setMeta((IPersistentMap)const__50);
		// Bound after the in-flight-node-states and Retries vars, so those roots are already set
		// by the time this var is.
		loopOverEventsVar.bindRoot(new monitor_job$loop_over_events());
		//galvotor.pe-patching-service.operations.monitor-job/wait-for-job-info
		Var waitForJobInfoVar=const__51;
		// The recorded argument list is authenticated-http-client, orch-job-url and retries.
		waitForJobInfoVar.setMeta((IPersistentMap)const__54);
		// After this binding, two more functions run in turn, and these are the last steps of
		// load.
		waitForJobInfoVar.bindRoot(new monitor_job$wait_for_job_info());
		//monitor_job/fn
		((IFn)(new monitor_job$fn__36879())).invoke();
		//monitor_job/fn
		((IFn)(new monitor_job$fn__36920())).invoke();
	}
	catch(Throwable thrown){
		// Any failure during loading, including one from the functions run above, propagates with
		// its original type.
		throw rethrow(thrown);
	}
}

/**
 * Resolves the clojure.core in-ns, vary-meta and assoc vars, the schema-library Str and Any vars,
 * and the PosInt var. It also builds the keywords used as schema keys, the literal
 * termination-state set, and one metadata map per var of this namespace.
 */
public static void __init0(){
	//clojure.core/in-ns
	const__0 = RT.var("clojure.core","in-ns");
	//monitor_job
	const__1 = Symbol.intern(null, "galvotor.pe-patching-service.operations.monitor-job");
	//clojure.core
	const__2 = Symbol.intern(null, "clojure.core");
	//galvotor.pe-patching-service.operations.monitor-job/monitor-job-stage-description
	const__3 = RT.var("galvotor.pe-patching-service.operations.monitor-job","monitor-job-stage-description");
	//monitor_job.clj
	const__9 = (AFn)(RT.map(
		RT.keyword(null, "line"), 11,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
	//galvotor.pe-patching-service.operations.monitor-job/Retries
	const__10 = RT.var("galvotor.pe-patching-service.operations.monitor-job","Retries");
	//monitor_job.clj
	const__13 = (AFn)(RT.map(
		RT.keyword(null, "line"), 13,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj",
		RT.keyword(null, "doc"), ""));
	//clojure.core/vary-meta
	const__14 = RT.var("clojure.core","vary-meta");
	//schema.core/schema-with-name
	const__15 = RT.var("schema.core","schema-with-name");
	//connectivity-failure-retries
	const__16 = RT.keyword(null, "connectivity-failure-retries");
	//galvotor.pe-patching-service.schemas/PosInt
	const__17 = RT.var("galvotor.pe-patching-service.schemas","PosInt");
	//connectivity-failure-sleep-ms
	const__18 = RT.keyword(null, "connectivity-failure-sleep-ms");
	//job-running-retries
	const__19 = RT.keyword(null, "job-running-retries");
	//job-running-sleep-ms
	const__20 = RT.keyword(null, "job-running-sleep-ms");
	//Retries
	const__21 = Symbol.intern(null, "Retries");
	//clojure.core/assoc
	const__22 = RT.var("clojure.core","assoc");
	//ns
	const__23 = RT.keyword(null, "ns");
	//galvotor.pe-patching-service.operations.monitor-job/job-termination-states
	const__24 = RT.var("galvotor.pe-patching-service.operations.monitor-job","job-termination-states");
	//monitor_job.clj
	const__26 = (AFn)(RT.map(
		RT.keyword(null, "line"), 64,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
	//#{"job_aborted" "job_finished"}
	const__27 = PersistentHashSet.create("job_aborted", "job_finished");
	//galvotor.pe-patching-service.operations.monitor-job/handle-job-completed
	const__28 = RT.var("galvotor.pe-patching-service.operations.monitor-job","handle-job-completed");
	//monitor_job.clj
	const__32 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "operation-id"), Symbol.intern(null, "orch-job-id"), Symbol.intern(null, "nodes"), Symbol.intern(null, "next-stage"))})),
		RT.keyword(null, "doc"), "Mark the job as completed.",
		RT.keyword(null, "line"), 77,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
	//galvotor.pe-patching-service.operations.monitor-job/handle-terminated-job
	const__33 = RT.var("galvotor.pe-patching-service.operations.monitor-job","handle-terminated-job");
	//monitor_job.clj
	const__36 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "operation-id"), Symbol.intern(null, "orch-job-id"), Symbol.intern(null, "job-state"), Symbol.intern(null, "nodes"))})),
		RT.keyword(null, "line"), 89,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
	//galvotor.pe-patching-service.operations.monitor-job/in-flight-node-states
	const__37 = RT.var("galvotor.pe-patching-service.operations.monitor-job","in-flight-node-states");
	//monitor_job.clj
	const__39 = (AFn)(RT.map(
		RT.keyword(null, "line"), 100,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj",
		RT.keyword(null, "doc"), ""));
	//pending
	const__40 = RT.keyword(null, "pending");
	//schema.core/Str
	const__41 = RT.var("schema.core","Str");
	//running
	const__42 = RT.keyword(null, "running");
	//finished
	const__43 = RT.keyword(null, "finished");
	//schema.core/Any
	const__44 = RT.var("schema.core","Any");
	//failed
	const__45 = RT.keyword(null, "failed");
	//in-flight-node-states
	const__46 = Symbol.intern(null, "in-flight-node-states");
	//galvotor.pe-patching-service.operations.monitor-job/loop-over-events
	const__47 = RT.var("galvotor.pe-patching-service.operations.monitor-job","loop-over-events");
	//monitor_job.clj
	const__50 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "db"), Symbol.intern(null, "operation-id"), Symbol.intern(null, "orch-job-id"), Symbol.intern(null, "orch-job"), Symbol.intern(null, "nodes"), Symbol.intern(null, "authenticated-http-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "job-running-retries"), Symbol.intern(null, "job-running-sleep-ms"))), Symbol.intern(null, "initial-nodes-state"))})),
		RT.keyword(null, "doc"), "Continually monitor the events stream for the job from the orchestrator, terminating when the job finishes, fails,\n  or retry attempts are exhausted.",
		RT.keyword(null, "line"), 161,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
	//galvotor.pe-patching-service.operations.monitor-job/wait-for-job-info
	const__51 = RT.var("galvotor.pe-patching-service.operations.monitor-job","wait-for-job-info");
	//monitor_job.clj
	const__54 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authenticated-http-client"), Symbol.intern(null, "orch-job-url"), Symbol.intern(null, "retries"))})),
		RT.keyword(null, "doc"), "Request the task job information from the orchestrator, attempting retries on connectivity failures.",
		RT.keyword(null, "line"), 244,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/monitor_job.clj"));
}

//rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
	// The erased cast lets any Throwable pass out unchanged, while the RuntimeException return
	// type keeps the throw in load valid.
	throw (T)thrown;
}
}
