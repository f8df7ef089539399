/*
 * Sets up the Clojure namespace galvotor.pe-patching-service.bootstrapping when this class is
 * initialized, through twenty-three namespace Vars, each paired with a metadata map.
 * Initialization first fills every static field in __init0. It then pushes the current-namespace
 * and loader bindings, runs load, and pops those bindings again. load enters the namespace and
 * runs a guarded transaction step. It then attaches the paired metadata to each Var and binds its
 * root to a function object or a computed value. The fields are public and static, so the Vars
 * stay shared for as long as the class is loaded.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds one static Var per namespace member plus its metadata map, and does all of its work from
 * the static initializer; it has no instances and no instance state.
 */
public class bootstrapping__init
{
  /**
   * The clojure.core in-ns Var; load invokes its root function with nsSymbol to make the
   * bootstrapping namespace current on this thread.
   */
  public static Var inNsVar;
  /**
   * Symbol of the namespace being loaded; it is passed to in-ns and compared with coreNsSymbol
   * before the transaction step in load.
   */
  public static AFn nsSymbol;
  /**
   * When this equals nsSymbol, load skips the transaction step; with the two symbols interned in
   * __init0 they name different namespaces.
   */
  public static AFn coreNsSymbol;
  /**
   * Every XxxVar/XxxMeta pair from here down follows one pattern: __init0 interns the Var and
   * builds the map, and load applies the map with setMeta before binding the root.
   */
  public static Var analyzeGroupVar;
  /**
   * Each metadata map carries the :line, :column and :file of the definition, and most also carry
   * :arglists and :doc.
   */
  public static AFn analyzeGroupMeta;
  public static Var addPatchGroupValuesVar;
  public static AFn addPatchGroupValuesMeta;
  public static Var findUniquePatchGroupsVar;
  public static AFn findUniquePatchGroupsMeta;
  public static Var buildTreeVar;
  public static AFn buildTreeMeta;
  public static Var logExtraClassificationVar;
  public static AFn logExtraClassificationMeta;
  public static Var deleteNodeGroupVar;
  public static AFn deleteNodeGroupMeta;
  /**
   * Unlike the function Vars around it, this Var's root becomes a DateTimeFormatter instance
   * rather than a callable function object.
   */
  public static Var dtFormatVar;
  public static AFn dtFormatMeta;
  public static Var normalizeDatetimeVar;
  public static AFn normalizeDatetimeMeta;
  public static Var gatherBlackoutVar;
  public static AFn gatherBlackoutMeta;
  public static Var processBlackoutVar;
  public static AFn processBlackoutMeta;
  public static Var createBlackoutVar;
  public static AFn createBlackoutMeta;
  public static Var processExistingVar;
  public static AFn processExistingMeta;
  public static Var processTreeVar;
  public static AFn processTreeMeta;
  /**
   * This Var and addDeletedTypeVar are bound to the value returned by invoking a function object
   * once during load, so readers get that stored result rather than something to call.
   */
  public static Var bootstrappingMigrationTypeVar;
  public static AFn bootstrappingMigrationTypeMeta;
  public static Var addDeletedTypeVar;
  public static AFn addDeletedTypeMeta;
  public static Var isTypeAlreadyRunVar;
  public static AFn isTypeAlreadyRunMeta;
  public static Var alreadyRunVar;
  public static AFn alreadyRunMeta;
  public static Var addDeletedRunVar;
  public static AFn addDeletedRunMeta;
  public static Var recordTypeCompletedVar;
  public static AFn recordTypeCompletedMeta;
  public static Var recordMigrationVar;
  public static AFn recordMigrationMeta;
  public static Var recordAddDeletedVar;
  public static AFn recordAddDeletedMeta;
  public static Var bootstrapTreeVar;
  public static AFn bootstrapTreeMeta;
  public static Var bootstrapDeletedVar;
  public static AFn bootstrapDeletedMeta;

  static
  {
    // Must run first, because load dereferences inNsVar and every Var and meta field, and all of
    // them stay null until __init0 assigns them.
    __init0();
    // Pushes thread-local bindings for the current namespace and the loader, taken from this
    // class's own class loader. This gives in-ns inside load a thread binding of the current
    // namespace to set; without it, that set would have nothing to change.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.bootstrapping__init").getClassLoader());
    try
    {
      // Any Throwable from load escapes the static initializer, so the class fails to initialize
      // and its Vars are left partly bound.
      load();
    }
    finally
    {
      // Placed in finally so the bindings pushed above are popped even when load throws; otherwise
      // the thread would keep the bootstrapping namespace as its current one.
      Var.popThreadBindings();
    }
  }
  
  /**
   * Runs in a fixed order: enter the namespace, invoke the loading function object, run the
   * guarded transaction, then give each Var its metadata and root in turn. Any Throwable, checked
   * or not, is rethrown unchanged, so a failure stops the bindings that follow it.
   */
  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn)new bootstrapping$loading__6789__auto____33472()).invoke();
      // Runs the callable only when the namespace being loaded is not clojure.core.
      // LockingTransaction.runInTransaction runs it as one transaction, so any ref changes it
      // makes commit together or are retried together.
      if (!nsSymbol.equals(coreNsSymbol)) {
        // Its result is discarded; only the effects inside the transaction matter here.
        LockingTransaction.runInTransaction((Callable)new bootstrapping$fn__37687());
      }
      // For every Var, setMeta comes before bindRoot, so the :private flag, :arglists and :doc are
      // already attached when the root value becomes visible.
      analyzeGroupVar.setMeta((IPersistentMap)analyzeGroupMeta);
      // bindRoot replaces the Var's root value for all threads; it does not create a thread-local
      // binding.
      analyzeGroupVar.bindRoot(new bootstrapping$analyze_group());
      addPatchGroupValuesVar.setMeta((IPersistentMap)addPatchGroupValuesMeta);
      addPatchGroupValuesVar.bindRoot(new bootstrapping$add_patch_group_values());
      findUniquePatchGroupsVar.setMeta((IPersistentMap)findUniquePatchGroupsMeta);
      findUniquePatchGroupsVar.bindRoot(new bootstrapping$find_unique_patch_groups());
      buildTreeVar.setMeta((IPersistentMap)buildTreeMeta);
      buildTreeVar.bindRoot(new bootstrapping$build_tree_with_inheritance());
      logExtraClassificationVar.setMeta((IPersistentMap)logExtraClassificationMeta);
      logExtraClassificationVar.bindRoot(new bootstrapping$log_extra_classification());
      deleteNodeGroupVar.setMeta((IPersistentMap)deleteNodeGroupMeta);
      deleteNodeGroupVar.bindRoot(new bootstrapping$delete_node_group_or_throw());
      dtFormatVar.setMeta((IPersistentMap)dtFormatMeta);
      // Square brackets mark optional sections, and the quoted colons are optional too. After a
      // year of at least four digits, a month and day of one or two digits, and the literal T, the
      // hour, minutes, seconds and offset may each be absent. With colons between the time fields
      // and an offset written +hh:mm, the [xxx] section takes the offset. With no colons, minutes
      // follow the hour directly, and a +hhmm offset is taken by [xx] once [xxx] fails to match.
      dtFormatVar.bindRoot(DateTimeFormatter.ofPattern("uuuu-M-d'T'[HH[[':']mm[[':']ss]]][xxx][xx][x]"));
      normalizeDatetimeVar.setMeta((IPersistentMap)normalizeDatetimeMeta);
      // Bound after dtFormatVar, so that formatter Var already has its root whenever this function
      // runs.
      normalizeDatetimeVar.bindRoot(new bootstrapping$normalize_datetime_str());
      gatherBlackoutVar.setMeta((IPersistentMap)gatherBlackoutMeta);
      gatherBlackoutVar.bindRoot(new bootstrapping$gather_blackout_windows());
      processBlackoutVar.setMeta((IPersistentMap)processBlackoutMeta);
      processBlackoutVar.bindRoot(new bootstrapping$process_blackout_windows_for_group());
      createBlackoutVar.setMeta((IPersistentMap)createBlackoutMeta);
      createBlackoutVar.bindRoot(new bootstrapping$create_blackout_windows_from_standard_patching_group_windows());
      processExistingVar.setMeta((IPersistentMap)processExistingMeta);
      processExistingVar.bindRoot(new bootstrapping$process_existing_node_patch_group());
      processTreeVar.setMeta((IPersistentMap)processTreeMeta);
      processTreeVar.bindRoot(new bootstrapping$process_tree());
      bootstrappingMigrationTypeVar.setMeta((IPersistentMap)bootstrappingMigrationTypeMeta);
      // Here the function object is invoked and its return value, not the function itself, becomes
      // the root. The value is computed once each time load runs.
      bootstrappingMigrationTypeVar.bindRoot(((IFn)new bootstrapping$fn__37780()).invoke());
      addDeletedTypeVar.setMeta((IPersistentMap)addDeletedTypeMeta);
      // Same pattern as the Var above: the root is the value returned by invoking the function
      // object, computed once during load.
      addDeletedTypeVar.bindRoot(((IFn)new bootstrapping$fn__37783()).invoke());
      isTypeAlreadyRunVar.setMeta((IPersistentMap)isTypeAlreadyRunMeta);
      // From here to the end, every Var is again bound to a function object, not to a computed
      // value.
      isTypeAlreadyRunVar.bindRoot(new bootstrapping$is_bootstrapping_type_already_run_QMARK_());
      alreadyRunVar.setMeta((IPersistentMap)alreadyRunMeta);
      alreadyRunVar.bindRoot(new bootstrapping$bootstrapping_already_run_QMARK_());
      addDeletedRunVar.setMeta((IPersistentMap)addDeletedRunMeta);
      addDeletedRunVar.bindRoot(new bootstrapping$add_deleted_node_group_run_QMARK_());
      recordTypeCompletedVar.setMeta((IPersistentMap)recordTypeCompletedMeta);
      recordTypeCompletedVar.bindRoot(new bootstrapping$record_bootstrapping_type_completed());
      recordMigrationVar.setMeta((IPersistentMap)recordMigrationMeta);
      recordMigrationVar.bindRoot(new bootstrapping$record_patching_node_group_tree_migration());
      recordAddDeletedVar.setMeta((IPersistentMap)recordAddDeletedMeta);
      recordAddDeletedVar.bindRoot(new bootstrapping$record_add_deleted_node_group());
      bootstrapTreeVar.setMeta((IPersistentMap)bootstrapTreeMeta);
      bootstrapTreeVar.bindRoot(new bootstrapping$bootstrap_patching_node_group_tree());
      bootstrapDeletedVar.setMeta((IPersistentMap)bootstrapDeletedMeta);
      // Last binding in load; the bound function objects are only stored here, and none of them is
      // invoked during loading.
      bootstrapDeletedVar.bindRoot(new bootstrapping$bootstrap_create_deleted_node_group());
    }
    catch (Throwable t)
    {
      // sneakyThrow rethrows t as-is, without wrapping, letting a checked exception escape a
      // method that declares none. From the static initializer it then surfaces as an
      // ExceptionInInitializerError around t, or as t itself when t is an Error.
      throw Util.sneakyThrow(t);
    }
  }
  
  /**
   * Assigns every static field. RT.var interns each Var in its namespace by name, or finds it if
   * it already exists, and RT.map builds each metadata map from alternating keyword and value
   * entries. No function objects are created and no roots are bound here; that happens in load.
   */
  public static void __init0()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    // Symbols are interned with a null namespace part; the hyphenated dotted name matches the
    // package path with underscores turned back into hyphens.
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.bootstrapping");
    coreNsSymbol = (AFn)Symbol.intern(null, "clojure.core");
    analyzeGroupVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "analyze-group");
    // Keys run :private, :arglists, :doc, :line, :column, :file. :private true appears only in the
    // maps for analyze-group, add-patch-group-values, log-extra-classification,
    // delete-node-group-or-throw and process-tree. :arglists is a list holding one parameter
    // vector, here tree, response and ancestral-patch-group.
    analyzeGroupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "tree"), Symbol.intern(null, "response"), Symbol.intern(null, "ancestral-patch-group")) })), RT.keyword(null, "doc"), "Analyzes each node group and add its ID to the transient response argument if this node group\n  has a rule which causes either this group's patch_group param or the one it inherits to be\n  applied to nodes. Otherwise, ignore the node group. Returns either a new patch_group setting\n  that was found in this node group, or returns the ancestral setting supplied to this function\n  which represents an inherited patch_group param.", RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    addPatchGroupValuesVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "add-patch-group-values");
    addPatchGroupValuesMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "tree"), Symbol.intern(null, "response"), Symbol.intern(null, "ancestral-patch-group")) })), RT.keyword(null, "doc"), "Recursive function to walk a node group tree and analyze each node group to determine\n  if the node group adds a new distinct patch_group parameter.", RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    findUniquePatchGroupsVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "find-unique-patch-groups");
    // No :private key, so this function stays public; its single parameter is
    // group-and-descendents.
    findUniquePatchGroupsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "group-and-descendents")) })), RT.keyword(null, "doc"), "Given the response body from the `group-children` classifier endpoint, walk the tree\n  and look for `patch_group` values that are unique in the tree. Returns a map of each\n  unique `patch_group` value and the node group associated with it.", RT.keyword(null, "line"), Integer.valueOf(56), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    buildTreeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "build-tree-with-inheritance");
    // Like several maps below, this one has no :doc key, only :arglists and the source position.
    buildTreeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "tree")) })), RT.keyword(null, "line"), Integer.valueOf(67), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    logExtraClassificationVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "log-extra-classification");
    logExtraClassificationMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "node-group")) })), RT.keyword(null, "line"), Integer.valueOf(77), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    deleteNodeGroupVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "delete-node-group-or-throw");
    deleteNodeGroupMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "node-group-id")) })), RT.keyword(null, "doc"), "Deletes the node group with the given ID from the classifier.\n  Throws if the deletion is not successful for any reason.", RT.keyword(null, "line"), Integer.valueOf(89), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    dtFormatVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "dt-format");
    // dt-format holds a value, not a function, so its map has no :arglists and no :doc, only the
    // source position. The two type Vars further down have maps of the same form.
    dtFormatMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), Integer.valueOf(101), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    normalizeDatetimeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "normalize-datetime-str");
    // Takes a single string parameter; the dt-format Var above is defined earlier in the same
    // source file.
    normalizeDatetimeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "string")) })), RT.keyword(null, "doc"), "Takes a datetime string that may be in a 8601 ish format and returns it\n  in 8601 extended format", RT.keyword(null, "line"), Integer.valueOf(104), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    gatherBlackoutVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "gather-blackout-windows");
    gatherBlackoutMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "blackout-window-hash"), Symbol.intern(null, "node-group-id")) })), RT.keyword(null, "doc"), "Given the blackout window hash from a node group's classes\n  or config data, and the node group id that they are from, return\n  a list of objects containing the details", RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    processBlackoutVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "process-blackout-windows-for-group");
    processBlackoutMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "node-group")) })), RT.keyword(null, "doc"), "Given a node group from the patching tree, pull out any blackout windows\n  specified in the classes, or config data hashes and return a vector of hashes\n  that have the node group id, blackout window name, and start and end times\n  Note: this assumes that the standard patching group tree has already been\n  processed to include the inherited results under an :inherited key", RT.keyword(null, "line"), Integer.valueOf(125), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    createBlackoutVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "create-blackout-windows-from-standard-patching-group-windows");
    createBlackoutMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "window-maps"), Symbol.intern(null, "report-activity-fn")) })), RT.keyword(null, "doc"), "Given a vector of maps that contain the blackout window name, start and\n  end times as UTC timestamp strings, and the standard patching node group id\n  that the windows are from, create a patching service blackout window using the\n  node group name concatenated with the window name for the name of the\n  new window. Return a map with the node group ID as the key and the\n  newly created window uuids in a vector under that key", RT.keyword(null, "line"), Integer.valueOf(140), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    processExistingVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "process-existing-node-patch-group");
    // With eight parameters, the arglist vector is built with RT.vector instead of Tuple.create,
    // whose overloads cover only up to six elements. The process-tree map below does the same.
    processExistingMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "http-client"), Symbol.intern(null, "db"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "node-group"), Symbol.intern(null, "used-nodes"), Symbol.intern(null, "unique-patch-groups") }) })), RT.keyword(null, "doc"), "Creates a new patch group for any node group that managed nodes not already managed\n  by any descendents in the patching group tree. Once the patch group has been created,\n  the node group is deleted. Node groups with no rules or no unmanaged nodes are\n  deleted without creating a new patch group first. The created group is named after the\n  pe_patch.patch_group param if it is declared or inherited by this group and unique\n  in the tree. Otherwise, it is named after the node group being replaced. The group is\n  associated with all blackout windows declared or inherited by this group.", RT.keyword(null, "line"), Integer.valueOf(171), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    processTreeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "process-tree");
    // Shares the last six parameters with process-existing-node-patch-group but takes
    // tree-with-inheritance in place of node-group, and it is marked :private.
    processTreeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "http-client"), Symbol.intern(null, "db"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "report-activity-fn"), Symbol.intern(null, "tree-with-inheritance"), Symbol.intern(null, "used-nodes"), Symbol.intern(null, "unique-patch-groups") }) })), RT.keyword(null, "doc"), "Process the node group tree depth-first, descending to leaf nodes\n  and converting them to patch groups, then deleting them. Nodes assigned to\n  patch groups created from children will be excluded from the rules of parents\n  or siblings that might previously have included them, since in patch groups,\n  each node can only be assigned to a single group.", RT.keyword(null, "line"), Integer.valueOf(249), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    bootstrappingMigrationTypeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrapping-migration-type");
    // Only the source position is recorded, matching a Var whose root is a computed value.
    bootstrappingMigrationTypeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), Integer.valueOf(268), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    addDeletedTypeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "add-deleted-node-group-type");
    addDeletedTypeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), Integer.valueOf(272), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    isTypeAlreadyRunVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "is-bootstrapping-type-already-run?");
    // Takes db and bootstrapping-type, the same two parameters as
    // record-bootstrapping-type-completed below.
    isTypeAlreadyRunMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "bootstrapping-type")) })), RT.keyword(null, "line"), Integer.valueOf(276), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    alreadyRunVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrapping-already-run?");
    // This function and add-deleted-node-group-run? each take only db.
    alreadyRunMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Checks the bootstrapping table for whether the initial patching\n  tree migration bootstrapping function has already run. Returns\n  true if it has, false otherwise.", RT.keyword(null, "line"), Integer.valueOf(286), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    addDeletedRunVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "add-deleted-node-group-run?");
    addDeletedRunMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Checks the bootstrapping table for whether the initial patching\n  tree migration bootstrapping function has already run. Returns\n  true if it has, false otherwise.", RT.keyword(null, "line"), Integer.valueOf(293), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    recordTypeCompletedVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "record-bootstrapping-type-completed");
    recordTypeCompletedMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "bootstrapping-type")) })), RT.keyword(null, "line"), Integer.valueOf(300), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    recordMigrationVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "record-patching-node-group-tree-migration");
    recordMigrationMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db")) })), RT.keyword(null, "line"), Integer.valueOf(310), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    recordAddDeletedVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "record-add-deleted-node-group");
    recordAddDeletedMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db")) })), RT.keyword(null, "line"), Integer.valueOf(314), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    // Takes five parameters: http-client, db, classifier-url, pdb-url and report-activity-fn.
    bootstrapTreeVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrap-patching-node-group-tree");
    bootstrapTreeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "db"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "report-activity-fn")) })), RT.keyword(null, "doc"), "Process the patching node group tree, converting all node groups into\n  patch groups with a flat structure, and new node groups associated. Checks\n  to see if the migration of the patching node group tree has already been run,\n  and if so, skips running it again.", RT.keyword(null, "line"), Integer.valueOf(318), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
    
    bootstrapDeletedVar = (Var)RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrap-create-deleted-node-group");
    // Last Var set up here; its arglist has http-client, db and classifier-url, without the
    // pdb-url and report-activity-fn parameters of bootstrap-patching-node-group-tree above.
    bootstrapDeletedMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "db"), Symbol.intern(null, "classifier-url")) })), RT.keyword(null, "doc"), "Create a new node group under the patching group parent that ensures that `pe_patch` is removed\n  from the nodes", RT.keyword(null, "line"), Integer.valueOf(341), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_patching_service/bootstrapping.clj" });
  }
}
