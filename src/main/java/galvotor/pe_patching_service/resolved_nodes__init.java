/*
 * Loads the galvotor.pe-patching-service.resolved-nodes namespace. __init0 resolves seven Vars of
 * this namespace and their metadata maps, and load then makes the namespace current and registers
 * it. load binds get-pinned-nodes, runs three anonymous functions in sequence, and then binds six
 * more function vars. Every root is a new instance of a resolved_nodes$ class, and the thread
 * bindings pushed before load are popped afterwards even when it throws.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class resolved_nodes__init {

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

/**
 * The get-pinned-nodes var, the only one bound before the three anonymous functions run.
 */
public static Var const__3;

public static AFn const__11;

public static Var const__12;

public static AFn const__16;

public static Var const__17;

public static AFn const__20;

public static Var const__21;

public static AFn const__24;

public static Var const__25;

public static AFn const__28;

public static Var const__29;

public static AFn const__32;

/**
 * The update-resolved-nodes! var, bound last; const__36 records its seven-parameter arglist.
 */
public static Var const__33;

public static AFn const__36;

static{
// Has to precede load, which reads these fields and would hit nulls otherwise.
__init0();
// Pushes thread bindings for namespace and class loader, so in-ns inside load affects only this
// binding.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.resolved_nodes__init").getClassLoader());
try {
load();
} finally {
// In finally so a failing load still restores the caller's namespace binding.
Var.popThreadBindings();
}
}

/**
 * Order matters: the three anonymous functions run after get-pinned-nodes has its root but before
 * get-resolved-nodes-to-update and the five vars after it are bound. Calling load again rebinds
 * every var with fresh instances.
 */
public static void load(){
try {
((IFn)(const__0.getRawRoot())).invoke(const__1);
((IFn) new resolved_nodes$loading__6789__auto____36483()).invoke();
// register the namespace unless it is clojure.core itself
if (!((Symbol) const__1).equals(const__2)) {
// The callable runs inside an STM transaction, which the runtime retries if it conflicts with
// another one.
LockingTransaction.runInTransaction((Callable) new resolved_nodes$fn__36550());
}
//line 21
Var getPinnedNodesVar = resolved_nodes__init.const__3;
getPinnedNodesVar.setMeta((IPersistentMap)const__11);
// const__11 records one arity taking patch-group.
getPinnedNodesVar.bindRoot(new resolved_nodes$get_pinned_nodes());
((IFn) new resolved_nodes$fn__36563()).invoke();
((IFn) new resolved_nodes$fn__36594()).invoke();
((IFn) new resolved_nodes$fn__36623()).invoke();
//line 54
Var getResolvedNodesToUpdateVar = resolved_nodes__init.const__12;
getResolvedNodesToUpdateVar.setMeta((IPersistentMap)const__16);
// const__16 records db, patch-group-id, http-client, classifier-url and pdb-url, with a doc string
// saying the result maps nodes to add and to remove.
getResolvedNodesToUpdateVar.bindRoot(new resolved_nodes$get_resolved_nodes_to_update());
//line 70
Var addResolvedNodesVar = resolved_nodes__init.const__17;
addResolvedNodesVar.setMeta((IPersistentMap)const__20);
// const__20 records db, node-list and patch-group-id.
addResolvedNodesVar.bindRoot(new resolved_nodes$add_resolved_nodes_BANG_());
//line 81
Var removeResolvedNodesVar = resolved_nodes__init.const__21;
removeResolvedNodesVar.setMeta((IPersistentMap)const__24);
// Takes db and node-list but no patch-group-id, unlike add-resolved-nodes!.
removeResolvedNodesVar.bindRoot(new resolved_nodes$remove_resolved_nodes_BANG_());
//line 90
Var markPatchGroupResolvedVar = resolved_nodes__init.const__25;
markPatchGroupResolvedVar.setMeta((IPersistentMap)const__28);
// const__28 records db and patch-group-id.
markPatchGroupResolvedVar.bindRoot(new resolved_nodes$mark_patch_group_resolved_BANG_());
//line 99
Var updateNodeGroupsVar = resolved_nodes__init.const__29;
updateNodeGroupsVar.setMeta((IPersistentMap)const__32);
// Takes a plural patch-group-ids with http-client and classifier-url, but no pdb-url, per
// const__32.
updateNodeGroupsVar.bindRoot(new resolved_nodes$update_node_groups_BANG_());
//line 122
Var updateResolvedNodesVar = resolved_nodes__init.const__33;
updateResolvedNodesVar.setMeta((IPersistentMap)const__36);
// Root is the seven-parameter function: report-activity-fn and user come before the five
// parameters that get-resolved-nodes-to-update also records.
updateResolvedNodesVar.bindRoot(new resolved_nodes$update_resolved_nodes_BANG_());
} catch (Throwable throwable) {
// Any throwable escapes load unwrapped, failing class initialization.
throw rethrow(throwable);
}
}

/**
 * RT.var finds or interns each Var without binding it; the roots are set later in load.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.resolved-nodes");
const__2 = (AFn)Symbol.intern(null, "clojure.core");

//line 21
const__3 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "get-pinned-nodes");

const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(21),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 54
const__12 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "get-resolved-nodes-to-update");

// Carries a doc key besides line, column and file, so this var's metadata has a docstring.
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"))})),
	                              RT.keyword(null, "doc"), "Returns a map of resolved nodes to add and remove from the resolved_nodes table.",
	                              RT.keyword(null, "line"), Integer.valueOf(54),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 70
const__17 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "add-resolved-nodes!");

const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "node-list"), Symbol.intern(null, "patch-group-id"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(70),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 81
const__21 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");

const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "node-list"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(81),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 90
const__25 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "mark-patch-group-resolved!");

const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(90),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 99
const__29 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "update-node-groups!");

const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-ids"), Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(99),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");

//line 122
const__33 = (Var)RT.var("galvotor.pe-patching-service.resolved-nodes", "update-resolved-nodes!");

// Seven parameter names, built with RT.vector because Tuple.create has overloads only up to six
// elements; both forms produce a vector.
const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(122),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/resolved_nodes.clj");
}

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// T is inferred as RuntimeException at the call site, so checked throwables are thrown as they are
// without being declared, and the method never returns normally.
throw (T) thrown;
}
}
