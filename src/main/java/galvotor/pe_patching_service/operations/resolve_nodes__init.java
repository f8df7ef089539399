/*
 * Loads the resolve-nodes namespace when this class is initialized. __init0 first fills the
 * constants, then load runs while namespace and class-loader bindings are pushed, and those
 * bindings are popped even if load fails. load switches into the namespace, runs its loading
 * function and the transactional step, then binds two vars: a stage-name string and a function
 * object, each with metadata set before its root.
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
import clojure.lang.Var;

import java.util.Arrays;

public class resolve_nodes__init {
/**
 * Null until __init0 runs, which is why __init0 comes first in the static block.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
static{
	__init0();
	// Pairs with the popThreadBindings in the finally block; removing either side leaves the
	// thread's bindings unbalanced.
	Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.resolve_nodes__init").getClassLoader());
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
		//resolve_nodes/loading
		((IFn)(new resolve_nodes$loading__6789__auto____36954())).invoke();
		// Skipped only for clojure.core; const__1 names resolve-nodes, so the transaction always
		// runs.
		if(!((Symbol)const__1).equals(const__2))
		{
			LockingTransaction.runInTransaction(new resolve_nodes$fn__36956());
		}
		//galvotor.pe-patching-service.operations.resolve-nodes/stage-resolve-nodes
		Var stageVar=const__3;
		// Metadata first, then the root, matching the order used for every var in load.
		stageVar.setMeta((IPersistentMap)const__9);
		// The root is the plain string "resolve-nodes".
		stageVar.bindRoot("resolve-nodes");
		//galvotor.pe-patching-service.operations.resolve-nodes/update-resolved-nodes!
		Var updateResolvedVar=const__10;
		updateResolvedVar.setMeta((IPersistentMap)const__14);
		// The recorded argument list destructures a map for db, report-activity!,
		// authenticated-http-client, classifier-url and puppetdb-url, then takes operation and
		// next-stage.
		updateResolvedVar.bindRoot(new resolve_nodes$update_resolved_nodes_BANG_());
	}
	catch(Throwable thrown){
		// Failures propagate unwrapped with their original type, and they also abort
		// initialization of this class.
		throw rethrow(thrown);
	}
}

/**
 * Resolves in-ns and the namespace's two vars, builds the two symbols compared in load, and builds
 * each var's metadata map; only the function var's map records an argument list.
 */
public static void __init0(){
	//clojure.core/in-ns
	const__0 = RT.var("clojure.core","in-ns");
	//resolve_nodes
	const__1 = Symbol.intern(null, "galvotor.pe-patching-service.operations.resolve-nodes");
	//clojure.core
	const__2 = Symbol.intern(null, "clojure.core");
	//galvotor.pe-patching-service.operations.resolve-nodes/stage-resolve-nodes
	const__3 = RT.var("galvotor.pe-patching-service.operations.resolve-nodes","stage-resolve-nodes");
	//resolve_nodes.clj
	const__9 = (AFn)(RT.map(
		RT.keyword(null, "line"), 10,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/resolve_nodes.clj"));
	//galvotor.pe-patching-service.operations.resolve-nodes/update-resolved-nodes!
	const__10 = RT.var("galvotor.pe-patching-service.operations.resolve-nodes","update-resolved-nodes!");
	//resolve_nodes.clj
	const__14 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "report-activity!"), Symbol.intern(null, "authenticated-http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "puppetdb-url"))), Symbol.intern(null, "operation"), Symbol.intern(null, "next-stage"))})),
		RT.keyword(null, "line"), 12,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/resolve_nodes.clj"));
}

//rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
	// The erased cast rethrows the original Throwable with no wrapping.
	throw (T)thrown;
}
}
