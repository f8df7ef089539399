/*
 * Loads the galvotor.pe-patching-service.removed-nodes namespace. __init0 resolves Vars from this
 * namespace, from honey.sql and from honey.sql.helpers, plus keywords and metadata maps. load then
 * makes the namespace current and builds all-removed-nodes-query once from those HoneySQL helpers.
 * It runs one anonymous function and binds four function vars to new instances of their
 * removed_nodes$ classes. Thread bindings for namespace and loader wrap the whole load and are
 * popped in finally.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class removed_nodes__init {

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

/**
 * The all-removed-nodes-query var; its root is computed once in load and not recomputed on later
 * reads.
 */
public static Var const__3;

public static AFn const__9;

public static Var const__10;

/**
 * honey.sql.helpers order-by, applied last, to the result of from.
 */
public static Var const__11;

public static Var const__12;

public static Var const__13;

/**
 * :* for select, giving all columns.
 */
public static Keyword const__14;

/**
 * :removed_nodes for from, naming the table.
 */
public static Keyword const__15;

/**
 * :name for order-by, the sort column.
 */
public static Keyword const__16;

public static Var const__17;

public static AFn const__21;

public static Var const__22;

public static AFn const__25;

public static Var const__26;

public static AFn const__30;

public static Var const__31;

public static AFn const__34;

static{
// Must come first, because load dereferences the const__ fields it sets.
__init0();
// The in-ns call inside load then changes only this pushed binding of the namespace.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.removed_nodes__init").getClassLoader());
try {
load();
} finally {
// Runs even if load throws, so the caller's namespace binding comes back.
Var.popThreadBindings();
}
}

/**
 * Steps run in order: switch namespace, register it, bind the query, run removed_nodes$fn__37821,
 * then bind the four function vars. The anonymous function therefore runs with the query already
 * bound and before those four vars get roots.
 */
public static void load(){
try {
((IFn)(const__0.getRawRoot())).invoke(const__1);
((IFn) new removed_nodes$loading__6789__auto____37812()).invoke();
// register the namespace unless it is clojure.core itself
if (!((Symbol) const__1).equals(const__2)) {
// The callable runs inside an STM transaction, which the runtime retries if it conflicts with
// another one.
LockingTransaction.runInTransaction((Callable) new removed_nodes$fn__37814());
}
//line 15
Var allRemovedNodesQueryVar = removed_nodes__init.const__3;
allRemovedNodesQueryVar.setMeta((IPersistentMap)const__9);
// Evaluated inside out: select(:*), then from(..., :removed_nodes), then order-by(..., :name),
// then honey.sql format. The root is therefore the formatted statement vector, whose SQL text
// selects every column of removed_nodes ordered by name. No parameters are involved, and it is
// built once at load time.
allRemovedNodesQueryVar.bindRoot(((IFn)(const__10.getRawRoot())).invoke(((IFn)(const__11.getRawRoot())).invoke(((IFn)(const__12.getRawRoot())).invoke(((IFn)(const__13.getRawRoot())).invoke(const__14), const__15), const__16)));
((IFn) new removed_nodes$fn__37821()).invoke();
//line 26
Var addNodesVar = removed_nodes__init.const__17;
addNodesVar.setMeta((IPersistentMap)const__21);
// const__21 records one arity, db and names.
addNodesVar.bindRoot(new removed_nodes$add_nodes_to_deleted_nodes_storage_BANG_());
//line 38
Var removeNodesVar = removed_nodes__init.const__22;
removeNodesVar.setMeta((IPersistentMap)const__25);
// Takes the same db and names as the add function above, per const__25.
removeNodesVar.bindRoot(new removed_nodes$remove_nodes_from_deleted_nodes_storage_BANG_());
//line 47
Var searchForNodesVar = removed_nodes__init.const__26;
searchForNodesVar.setMeta((IPersistentMap)const__30);
// const__30 records names, http-client and puppetdb-url, and a doc string.
searchForNodesVar.bindRoot(new removed_nodes$search_for_nodes_in_puppetdb_with_patching());
//line 63
Var periodicCleanupVar = removed_nodes__init.const__31;
periodicCleanupVar.setMeta((IPersistentMap)const__34);
// Second parameter is a map destructured for authenticated-http-client and puppetdb-url, per
// const__34.
periodicCleanupVar.bindRoot(new removed_nodes$periodic_remove_nodes_cleanup());
} catch (Throwable throwable) {
// Checked and unchecked throwables alike leave load unwrapped and fail this class's
// initialization.
throw rethrow(throwable);
}
}

/**
 * Only resolves Vars and builds constants; nothing is bound or invoked here.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.removed-nodes");
const__2 = (AFn)Symbol.intern(null, "clojure.core");

//line 15
const__3 = (Var)RT.var("galvotor.pe-patching-service.removed-nodes", "all-removed-nodes-query");

const__9 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(15),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/removed_nodes.clj");

// honey.sql format, which turns the helper-built map into a statement vector.
const__10 = (Var)RT.var("honey.sql", "format");

const__11 = (Var)RT.var("honey.sql.helpers", "order-by");

const__12 = (Var)RT.var("honey.sql.helpers", "from");

const__13 = (Var)RT.var("honey.sql.helpers", "select");

const__14 = RT.keyword(null, "*");

const__15 = RT.keyword(null, "removed_nodes");

const__16 = RT.keyword(null, "name");

//line 26
const__17 = (Var)RT.var("galvotor.pe-patching-service.removed-nodes", "add-nodes-to-deleted-nodes-storage!");

const__21 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "names"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(26),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/removed_nodes.clj");

//line 38
const__22 = (Var)RT.var("galvotor.pe-patching-service.removed-nodes", "remove-nodes-from-deleted-nodes-storage!");

const__25 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "names"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(38),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/removed_nodes.clj");

//line 47
const__26 = (Var)RT.var("galvotor.pe-patching-service.removed-nodes", "search-for-nodes-in-puppetdb-with-patching");

const__30 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "names"), Symbol.intern(null, "http-client"), Symbol.intern(null, "puppetdb-url"))})),
	                              RT.keyword(null, "doc"), "Given a list of names, return those that have the pe-patch fact",
	                              RT.keyword(null, "line"), Integer.valueOf(47),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/removed_nodes.clj");

//line 63
const__31 = (Var)RT.var("galvotor.pe-patching-service.removed-nodes", "periodic-remove-nodes-cleanup");

// The arglist has db followed by a map literal {:keys [...]}, describing map destructuring of the
// second argument.
const__34 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "authenticated-http-client"), Symbol.intern(null, "puppetdb-url"))))})),
	                              RT.keyword(null, "line"), Integer.valueOf(63),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/removed_nodes.clj");
}

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// T is inferred as RuntimeException where it is called, so checked throwables pass through
// undeclared and unwrapped; the method never returns normally.
throw (T) thrown;
}
}
