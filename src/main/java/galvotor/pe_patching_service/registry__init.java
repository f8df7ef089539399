/*
 * Loads the galvotor.pe-patching-service.registry namespace into the Clojure runtime. The static
 * initializer first fills the const__ fields with Vars, symbols and metadata maps in __init0, then
 * runs load, which makes the namespace current and gives each of eight vars its metadata and root
 * value. The registry var's root is an atom over an empty map, and the other seven vars get new
 * instances of their registry$ function classes. Thread bindings pushed before load are popped
 * afterwards, whether load returns or throws.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class registry__init {

/**
 * clojure.core/in-ns, which load calls first with const__1 so that everything after it runs with
 * this namespace current.
 */
public static Var const__0;

/**
 * Symbol naming this namespace; load also compares it with const__2.
 */
public static AFn const__1;

public static AFn const__2;

public static Var const__3;

/**
 * Metadata for the registry var: line, column and file only, with no arglists, because that var
 * holds an atom and not a function.
 */
public static AFn const__9;

/**
 * clojure.core/atom, called once in load to build the registry var's root.
 */
public static Var const__10;

public static Var const__11;

public static AFn const__15;

public static Var const__16;

public static AFn const__19;

public static Var const__20;

public static AFn const__23;

public static Var const__24;

public static AFn const__27;

public static Var const__28;

public static AFn const__31;

public static Var const__32;

public static AFn const__35;

public static Var const__36;

public static AFn const__39;

static{
// Must run before load, because load reads every const__ field, and a field still null there would
// fail with a NullPointerException.
__init0();
// Pushes thread bindings for the namespace and class loader, so the in-ns call inside load changes
// only this thread's binding and not the caller's namespace for good.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.registry__init").getClassLoader());
try {
load();
} finally {
// Kept in finally so the bindings are popped even when load throws, which puts back the namespace
// that was current before.
Var.popThreadBindings();
}
}

/**
 * Runs the namespace body in order, setting each var's metadata and then its root. Calling it
 * again rebinds every var, and the registry var then gets a fresh atom over an empty map, dropping
 * whatever the previous atom held.
 */
public static void load(){
try {
((IFn)(const__0.getRawRoot())).invoke(const__1);
((IFn) new registry$loading__6789__auto____34969()).invoke();
// register the namespace unless it is clojure.core itself
if (!((Symbol) const__1).equals(const__2)) {
// The callable runs inside an STM transaction, which the runtime retries if it conflicts with
// another one.
LockingTransaction.runInTransaction((Callable) new registry$fn__34971());
}
//line 6
Var registryVar = registry__init.const__3;
registryVar.setMeta((IPersistentMap)const__9);
// Root is (atom {}): the atom function from const__10 is called with the empty array map, so
// whoever reads this var shares one mutable reference whose value starts as an empty map.
registryVar.bindRoot(((IFn)(const__10.getRawRoot())).invoke(PersistentArrayMap.EMPTY));
//line 8
Var awaitChangeVar = registry__init.const__11;
awaitChangeVar.setMeta((IPersistentMap)const__15);
// Root is a new registry$await_change instance; const__15 records a single arity taking
// operation-id, timeout-ms and timeout-response.
awaitChangeVar.bindRoot(new registry$await_change());
//line 21
Var addOperationVar = registry__init.const__16;
addOperationVar.setMeta((IPersistentMap)const__19);
// const__19 records one arity, operation-id and event.
addOperationVar.bindRoot(new registry$add_operation());
//line 25
Var readOperationVar = registry__init.const__20;
readOperationVar.setMeta((IPersistentMap)const__23);
// const__23 records one arity taking only operation-id.
readOperationVar.bindRoot(new registry$read_operation());
//line 31
Var updateOperationVar = registry__init.const__24;
updateOperationVar.setMeta((IPersistentMap)const__27);
// const__27 records the same two parameters as add-operation: operation-id and event.
updateOperationVar.bindRoot(new registry$update_operation());
//line 37
Var watchOperationVar = registry__init.const__28;
watchOperationVar.setMeta((IPersistentMap)const__31);
// const__31 records operation-id and timeout-ms, without the timeout-response that await-change
// also takes.
watchOperationVar.bindRoot(new registry$watch_operation());
//line 43
Var removeOperationVar = registry__init.const__32;
removeOperationVar.setMeta((IPersistentMap)const__35);
// const__35 records one arity taking only operation-id.
removeOperationVar.bindRoot(new registry$remove_operation());
//line 48
Var getWatcherCountVar = registry__init.const__36;
getWatcherCountVar.setMeta((IPersistentMap)const__39);
// const__39 records one arity with no parameters.
getWatcherCountVar.bindRoot(new registry$get_watcher_count());
} catch (Throwable throwable) {
// Any throwable, checked or not, leaves load unwrapped; the static block passes it on, and the JVM
// then reports the failed class initialization as an ExceptionInInitializerError.
throw rethrow(throwable);
}
}

/**
 * RT.var looks up or interns each Var by namespace and name but does not bind it; the roots are
 * set only in load. Each metadata map pairs keyword keys with line, column, file and, for
 * functions, arglists.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.registry");
const__2 = (AFn)Symbol.intern(null, "clojure.core");

//line 6
const__3 = (Var)RT.var("galvotor.pe-patching-service.registry", "registry");

const__9 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(6),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

const__10 = (Var)RT.var("clojure.core", "atom");

//line 8
const__11 = (Var)RT.var("galvotor.pe-patching-service.registry", "await-change");

// The arglists value is a list holding one vector of parameter symbols, which describes a single
// arity with three parameters.
const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"), Symbol.intern(null, "timeout-ms"), Symbol.intern(null, "timeout-response"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(8),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 21
const__16 = (Var)RT.var("galvotor.pe-patching-service.registry", "add-operation");

const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"), Symbol.intern(null, "event"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(21),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 25
const__20 = (Var)RT.var("galvotor.pe-patching-service.registry", "read-operation");

const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(25),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 31
const__24 = (Var)RT.var("galvotor.pe-patching-service.registry", "update-operation");

const__27 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"), Symbol.intern(null, "event"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(31),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 37
const__28 = (Var)RT.var("galvotor.pe-patching-service.registry", "watch-operation");

const__31 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"), Symbol.intern(null, "timeout-ms"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(37),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 43
const__32 = (Var)RT.var("galvotor.pe-patching-service.registry", "remove-operation");

const__35 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "operation-id"))})),
	                              RT.keyword(null, "line"), Integer.valueOf(43),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");

//line 48
const__36 = (Var)RT.var("galvotor.pe-patching-service.registry", "get-watcher-count");

// An empty tuple in arglists describes an arity that takes no arguments.
const__39 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),
	                              RT.keyword(null, "line"), Integer.valueOf(48),
	                              RT.keyword(null, "column"), Integer.valueOf(1),
	                              RT.keyword(null, "file"), "galvotor/pe_patching_service/registry.clj");
}

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// T is inferred as RuntimeException at the call site, so the cast is unchecked and the same
// throwable, even a checked one, is thrown as is. The return type only lets callers write throw
// rethrow(...), and the method never returns.
throw (T) thrown;
}
}
