/*
 * Loads a Clojure namespace of resolved-node database queries into the runtime when this class is
 * initialized. The static block fills the const fields through __init0, pushes namespace and
 * class-loader bindings, runs load, and then pops those bindings. load makes the namespace
 * current, runs its loading function and registers it. It then gives each of ten Vars its metadata
 * map and binds its root to a function object. The const fields are the only state shared between
 * the two steps, so __init0 must finish before load reads them.
 */
package galvotor.pe_patching_service.postgres;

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

/**
 * Holds interned Vars and metadata maps as static fields; each Var field names a function, and
 * each AFn field holds either a symbol or the metadata for the Var declared just above it.
 */
public class resolved_nodes__init {
/**
 * Var for clojure.core/in-ns, which load invokes first to switch the current namespace.
 */
public static Var const__0;
/**
 * Hyphenated symbol naming this namespace (its underscore form is the Java package); it is both
 * the in-ns argument and the value compared against const__2.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * Metadata map for the Var in const__3; from here on, each AFn field pairs with the Var declared
 * just before it in the same way.
 */
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
static {
	// Must run before load, because load dereferences these fields and would fail on a null
	// otherwise.
	__init0();
    // Makes this namespace and this class's loader current for the thread while load runs, so
    // definitions resolve against them.
    Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.postgres.resolved_nodes__init").getClassLoader());
   	try {
   		 load();
   	} 
   	finally { 
		// Pops the bindings pushed above even when load throws, so the thread is not left inside
		// this namespace.
		Var.popThreadBindings();
	}
}
/**
 * Runs in-ns with this namespace's symbol, then the loading function, then the registration step,
 * and only then binds the ten Vars in declaration order; a throw at any step leaves the later Vars
 * unbound.
 */
public static void load() {
	try {
	    ((IFn)const__0.getRawRoot()).invoke(const__1);
	    ((IFn) new resolved_nodes$loading__6789__auto____35167()).invoke();
	    // namespace registration is skipped only for clojure.core itself
	    if(!((Symbol)const__1).equals(const__2)) {
	    	// The callable runs inside a ref transaction, so its changes commit together or are
	    	// retried as a whole.
	    	LockingTransaction.runInTransaction((Callable) new resolved_nodes$fn__35169());
	    }
		// Each Var gets its metadata first and its root second; setMeta replaces the whole map, so
		// const__12 alone supplies the arglists ([db patch-group-id]), the doc string and the
		// source position here.
		Var getCurrentResolvedNodes = const__3;
	    getCurrentResolvedNodes.setMeta((IPersistentMap)const__12);
	    getCurrentResolvedNodes.bindRoot(new resolved_nodes$get_current_resolved_nodes());
		Var baseNodeSelectQuery = const__13;
	    baseNodeSelectQuery.setMeta((IPersistentMap)const__16);
	    baseNodeSelectQuery.bindRoot(new resolved_nodes$base_node_select_query());
		Var selectPatchGroupNodesQuery = const__17;
	    selectPatchGroupNodesQuery.setMeta((IPersistentMap)const__20);
	    selectPatchGroupNodesQuery.bindRoot(new resolved_nodes$select_patch_group_nodes_query());
		Var selectPatchGroupResolvedNodesQuery = const__21;
	    selectPatchGroupResolvedNodesQuery.setMeta((IPersistentMap)const__24);
	    selectPatchGroupResolvedNodesQuery.bindRoot(new resolved_nodes$select_patch_group_resolved_nodes_query());
		Var selectCurrentAndPinnedNodesQuery = const__25;
	    selectCurrentAndPinnedNodesQuery.setMeta((IPersistentMap)const__28);
	    selectCurrentAndPinnedNodesQuery.bindRoot(new resolved_nodes$select_current_and_pinned_nodes_query());
		Var selectCountCurrentAndPinnedNodesQuery = const__29;
	    selectCountCurrentAndPinnedNodesQuery.setMeta((IPersistentMap)const__32);
	    selectCountCurrentAndPinnedNodesQuery.bindRoot(new resolved_nodes$select_count_current_and_pinned_nodes_query());
		Var getCurrentAndPinnedNodes = const__33;
	    getCurrentAndPinnedNodes.setMeta((IPersistentMap)const__36);
	    // The arglists in const__36 give a third parameter destructured as {:keys [limit offset]},
	    // so callers pass paging options as a map after db and patch-group-id.
	    getCurrentAndPinnedNodes.bindRoot(new resolved_nodes$get_current_and_pinned_nodes());
		Var getCurrentAndPinnedNodesCount = const__37;
	    getCurrentAndPinnedNodesCount.setMeta((IPersistentMap)const__40);
	    getCurrentAndPinnedNodesCount.bindRoot(new resolved_nodes$get_current_and_pinned_nodes_count());
		Var getPinnedResolvedNodes = const__41;
	    getPinnedResolvedNodes.setMeta((IPersistentMap)const__44);
	    getPinnedResolvedNodes.bindRoot(new resolved_nodes$get_pinned_resolved_nodes());
		Var getConflictingResolvedNodes = const__45;
	    getConflictingResolvedNodes.setMeta((IPersistentMap)const__48);
	    getConflictingResolvedNodes.bindRoot(new resolved_nodes$get_conflicting_resolved_nodes());
	} 
	catch(Throwable e) {
		// Rethrows any Throwable, checked or not, without wrapping; raised during static
		// initialization, the JVM reports it as an ExceptionInInitializerError and the class
		// cannot be used afterwards.
		throw Util.sneakyThrow(e);
	}
}
public static void __init0() {
	const__0 = (Var) RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.postgres.resolved-nodes");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	// RT.var interns the Var in the named namespace and creates it if absent, so the same Var
	// object is shared with any code that refers to that name.
	const__3 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-resolved-nodes");
	const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "doc"), "Returns the set of resolved nodes that are currently associated with the patch group.", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__13 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "base-node-select-query");
	// No :doc entry here, so this Var's metadata carries only arglists and source position.
	const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__17 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-nodes-query");
	const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__21 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-patch-group-resolved-nodes-query");
	const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__25 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-current-and-pinned-nodes-query");
	// These arglists take a query first and patch-group-id second, unlike the one-argument
	// arglists in const__16, const__20, const__24 and const__32.
	const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__29 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-count-current-and-pinned-nodes-query");
	const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__33 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-and-pinned-nodes");
	// The nested RT.map builds the destructuring form {:keys [limit offset]} as the third element
	// of the argument vector.
	const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "limit"), Symbol.intern(null, "offset"))))})), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__37 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-current-and-pinned-nodes-count");
	const__40 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__41 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-pinned-resolved-nodes");
	// Takes db and a resolved-nodes collection rather than a patch-group-id, so it filters a given
	// set instead of selecting by group.
	const__44 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "resolved-nodes"))})), RT.keyword(null, "doc"), "Returns the subset of resolved nodes that are currently pinned to a patch group.", RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
	const__45 = (Var)RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "get-conflicting-resolved-nodes");
	// Three parameters here, db, resolved-nodes and patch-group-id; the extra patch-group-id is
	// what the doc string's other patch group is compared against.
	const__48 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "resolved-nodes"), Symbol.intern(null, "patch-group-id"))})), RT.keyword(null, "doc"), "Returns the subset of resolved nodes that are currently associated with another patch group.", RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/postgres/resolved_nodes.clj");
}
}
