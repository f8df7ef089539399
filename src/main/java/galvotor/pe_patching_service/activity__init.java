/*
 * Loads a Clojure namespace whose vars hold activity-reporting functions for maintenance windows,
 * blackout windows, patch groups, patch jobs and resolved nodes. Class initialization first fills
 * the static fields with symbols, vars and metadata maps. It then pushes namespace and
 * class-loader thread bindings, runs load, and pops the bindings even if loading fails. load
 * switches into the namespace, runs its loading steps, then gives each of nine vars its metadata
 * and binds its root to a function object. load depends on __init0 having run, since it reads the
 * fields that method sets.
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

/**
 * __init0 writes these static fields and load reads them; nothing in this class resets them after
 * class initialization.
 */
public class activity__init {
   /**
    * const__0 is the clojure.core/in-ns var, and const__1 and const__2 are namespace symbols. The
    * remaining fields come in pairs of a var and the metadata map later attached to it, for
    * example const__3 with const__11.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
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
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static AFn const__44;

   public static void load() {
      // Calling in-ns with the namespace symbol makes that namespace current, creating it if
      // absent; in-ns sets the *ns* thread binding, which the static block pushes before load
      // runs.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new activity$loading__6789__auto____36485())).invoke();
         // Symbol equality compares the namespace part and the name, so for two unqualified
         // symbols it reduces to comparing names; const__1 names this namespace, not clojure.core,
         // so the transactional step always runs here.
         if(!((Symbol)const__1).equals(const__2)) {
            // The step runs inside an STM transaction, which retries the callable if a conflicting
            // ref change occurs.
            LockingTransaction.runInTransaction((Callable)(new activity$fn__36487()));
         }

         // Each var gets its metadata before its root is bound, so arglists, source line, column
         // and file are attached by the time the var holds a function; all nine vars follow this
         // set-then-bind order.
         Var maintenanceCreationVar = const__3;
         maintenanceCreationVar.setMeta((IPersistentMap)const__11);
         maintenanceCreationVar.bindRoot(new activity$report_maintenance_window_creation_BANG_());
         Var maintenanceDeletionVar = const__12;
         maintenanceDeletionVar.setMeta((IPersistentMap)const__15);
         maintenanceDeletionVar.bindRoot(new activity$report_maintenance_window_deletion_BANG_());
         Var blackoutCreationVar = const__16;
         blackoutCreationVar.setMeta((IPersistentMap)const__19);
         blackoutCreationVar.bindRoot(new activity$report_blackout_window_creation_BANG_());
         Var blackoutDeletionVar = const__20;
         blackoutDeletionVar.setMeta((IPersistentMap)const__23);
         blackoutDeletionVar.bindRoot(new activity$report_blackout_window_deletion_BANG_());
         Var patchGroupVar = const__24;
         patchGroupVar.setMeta((IPersistentMap)const__27);
         // The patch-group reporter's single arglist has five parameters, one more than the window
         // reporters: report-activity-fn, user, patch-group-id, patch-group-name and action.
         patchGroupVar.bindRoot(new activity$report_patch_group_activity_BANG_());
         Var patchJobVar = const__28;
         patchJobVar.setMeta((IPersistentMap)const__31);
         patchJobVar.bindRoot(new activity$report_patch_job_activity_BANG_());
         // This var and the removal var below carry :private true in their metadata, so code in
         // other namespaces cannot refer to them by a plain symbol; the other seven vars have no
         // private flag.
         Var addResolvedNodesVar = const__32;
         addResolvedNodesVar.setMeta((IPersistentMap)const__36);
         addResolvedNodesVar.bindRoot(new activity$report_add_resolved_nodes_activity_BANG_());
         Var removeResolvedNodesVar = const__37;
         removeResolvedNodesVar.setMeta((IPersistentMap)const__40);
         removeResolvedNodesVar.bindRoot(new activity$report_remove_resolved_nodes_activity_BANG_());
         // Its arglist destructures the third argument as a map with keys added-nodes and
         // removed-nodes, while the two private vars take a nodes argument directly.
         Var resolvedNodesVar = const__41;
         resolvedNodesVar.setMeta((IPersistentMap)const__44);
         resolvedNodesVar.bindRoot(new activity$report_resolved_nodes_activity_BANG_());
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw in front of it tells the Java compiler the
         // block ends here, while the caught throwable, checked or not, propagates unwrapped.
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      // RT.var finds or creates the var in the named namespace, so load can use the stored Var
      // without resolving a symbol again.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A null namespace part yields an unqualified symbol, the form in-ns takes.
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.activity");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-maintenance-window-creation!");
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "window-id"), Symbol.intern((String)null, "window-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__12 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-maintenance-window-deletion!");
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "window-id"), Symbol.intern((String)null, "window-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__16 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-blackout-window-creation!");
      const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "window-id"), Symbol.intern((String)null, "window-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__20 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-blackout-window-deletion!");
      const__23 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "window-id"), Symbol.intern((String)null, "window-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__24 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-patch-group-activity!");
      const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "patch-group-id"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "action"))})), RT.keyword((String)null, "line"), Integer.valueOf(85), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__28 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-patch-job-activity!");
      const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "patch-job-id"), Symbol.intern((String)null, "action"))})), RT.keyword((String)null, "line"), Integer.valueOf(105), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__32 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-add-resolved-nodes-activity!");
      const__36 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"))})), RT.keyword((String)null, "line"), Integer.valueOf(126), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__37 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-remove-resolved-nodes-activity!");
      const__40 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"))})), RT.keyword((String)null, "line"), Integer.valueOf(150), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
      const__41 = (Var)RT.var("galvotor.pe-patching-service.activity", "report-resolved-nodes-activity!");
      // The third parameter in this arglist is the nested map {:keys [added-nodes removed-nodes]},
      // stored as data in the metadata rather than evaluated.
      const__44 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "user"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "added-nodes"), Symbol.intern((String)null, "removed-nodes"))}))})), RT.keyword((String)null, "line"), Integer.valueOf(174), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/activity.clj"});
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so no ClassCastException arises and the throwable
      // is thrown as it is; the declared throws T lets callers skip checked-exception handling.
      throw (T)thrown;
   }

   static {
      // This must come first: load dereferences the fields this call fills, and while they are
      // still null the first getRawRoot call would throw NullPointerException.
      __init0();
      // Pushes bindings for the current namespace and for the class loader that loaded this class,
      // so in-ns has a *ns* binding to set during load.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.activity__init").getClassLoader());

      try {
         load();
      } finally {
         // Popping in finally restores the caller's bindings, including *ns*, even when load
         // throws, keeping push and pop paired on this thread.
         Var.popThreadBindings();
      }

   }
}
