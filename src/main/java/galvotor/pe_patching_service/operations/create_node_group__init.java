/*
 * Loads the create-node-group namespace into the Clojure runtime when this class is initialized.
 * The static block first fills the constant fields with vars, symbols and metadata maps, then runs
 * load with namespace and class-loader bindings pushed, and pops those bindings afterward even if
 * load throws. load switches into the namespace and runs its loading function. It then binds three
 * vars in order: a stage-name string and two function objects, each given its metadata before its
 * root value. A final function runs only after all three are bound.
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

public class create_node_group__init {
/**
 * Every constant field stays null until __init0 assigns it, so the static block must call __init0
 * before load reads any of them.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
static{
	__init0();
	// Pushes thread bindings for the current namespace and for this class's own loader; the
	// finally block's popThreadBindings is the matching pop, so the two must stay paired.
	Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.create_node_group__init").getClassLoader());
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
		//create_node_group/loading
		((IFn)(new create_node_group$loading__6789__auto____36440())).invoke();
		// The transactional step is skipped only when the namespace symbol equals clojure.core;
		// const__1 names create-node-group, so here it always runs.
		if(!((Symbol)const__1).equals(const__2))
		{
			LockingTransaction.runInTransaction(new create_node_group$fn__36662());
		}
		//galvotor.pe-patching-service.operations.create-node-group/stage-create-node-group
		Var stageVar=const__3;
		// Metadata is set before the root is bound, so the var already carries its source position
		// by the time it holds a value.
		stageVar.setMeta((IPersistentMap)const__9);
		// The root is a plain string, so readers of stage-create-node-group get
		// "create-node-group" with no call needed.
		stageVar.bindRoot("create-node-group");
		//galvotor.pe-patching-service.operations.create-node-group/update-patching-node-group
		Var updateGroupVar=const__10;
		updateGroupVar.setMeta((IPersistentMap)const__15);
		// Each load binds a fresh function instance as the root, and callers that go through the
		// var pick up this instance.
		updateGroupVar.bindRoot(new create_node_group$update_patching_node_group());
		//galvotor.pe-patching-service.operations.create-node-group/resolve-node-conflicts
		Var resolveConflictsVar=const__16;
		resolveConflictsVar.setMeta((IPersistentMap)const__19);
		resolveConflictsVar.bindRoot(new create_node_group$resolve_node_conflicts());
		//create_node_group/fn
		((IFn)(new create_node_group$fn__36684())).invoke();
	}
	catch(Throwable thrown){
		// Any Throwable, checked or not, leaves load unwrapped with its original type, and it also
		// stops the static initializer.
		throw rethrow(thrown);
	}
}

/**
 * Builds the vars by namespace and name, the two symbols compared in load, and one metadata map
 * per var; the two function vars' maps also record their argument lists and doc text.
 */
public static void __init0(){
	//clojure.core/in-ns
	const__0 = RT.var("clojure.core","in-ns");
	//create_node_group
	const__1 = Symbol.intern(null, "galvotor.pe-patching-service.operations.create-node-group");
	//clojure.core
	const__2 = Symbol.intern(null, "clojure.core");
	//galvotor.pe-patching-service.operations.create-node-group/stage-create-node-group
	const__3 = RT.var("galvotor.pe-patching-service.operations.create-node-group","stage-create-node-group");
	//create_node_group.clj
	const__9 = (AFn)(RT.map(
		RT.keyword(null, "line"), 17,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/create_node_group.clj"));
	//galvotor.pe-patching-service.operations.create-node-group/update-patching-node-group
	const__10 = RT.var("galvotor.pe-patching-service.operations.create-node-group","update-patching-node-group");
	//create_node_group.clj
	const__15 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "classifier-server"), Symbol.intern(null, "http-certified-async-client"), Symbol.intern(null, "node-conflict-map"))})),
		RT.keyword(null, "doc"), "Updates patching group by removing specified nodes\n   specified in node-conflict-map that has the patch group\n   name & id, in addition to the list of nodes to be removed",
		RT.keyword(null, "line"), 19,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/create_node_group.clj"));
	//galvotor.pe-patching-service.operations.create-node-group/resolve-node-conflicts
	const__16 = RT.var("galvotor.pe-patching-service.operations.create-node-group","resolve-node-conflicts");
	//create_node_group.clj
	const__19 = (AFn)(RT.map(
		RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "force-flag"), Symbol.intern(null, "node-list"))})),
		RT.keyword(null, "doc"), "Handles node conflict check and resolution.\n   Updates operation state and history accordingly.\n   Returns boolean to indicate successful resolution.",
		RT.keyword(null, "line"), 57,
		RT.keyword(null, "column"), 1,
		RT.keyword(null, "file"), "galvotor/pe_patching_service/operations/create_node_group.clj"));
}

//rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
	// The cast to T is erased at run time, so the original Throwable is thrown as is; the declared
	// return type only lets callers write throw rethrow(...).
	throw (T)thrown;
}
}
