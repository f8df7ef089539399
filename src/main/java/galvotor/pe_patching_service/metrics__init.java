/*
 * Loads the galvotor.pe-patching-service.metrics namespace when this class is initialized. The
 * static block fills the constant fields, pushes namespace and loader bindings, and runs load. It
 * then pops those bindings even if load throws. load switches into the namespace and runs its
 * loading function. It then gives three vars their metadata and function objects. __init0 must run
 * before load, because load reads the const__ fields that __init0 sets.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class metrics__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;

   public metrics__init() {
   }

   static {
      __init0();
      // This push of namespace and class-loader bindings onto the current thread is undone by
      // popThreadBindings in the finally block, so the push and pop must stay paired.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.metrics__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new metrics$loading__6789__auto____37799())).invoke();
         // The namespace symbol is compared with clojure.core, and only a namespace other than
         // clojure.core runs metrics$fn__37801 inside a LockingTransaction.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new metrics$fn__37801());
         }

         Object meta = const__12;
         Var target = const__3;
         // Each var gets its metadata before bindRoot, so the var already carries its :private
         // flag and :arglists when its function object becomes its root.
         target.setMeta((IPersistentMap)meta);
         target.bindRoot(new metrics$calculate_metrics_from_timer());
         meta = const__16;
         target = const__13;
         target.setMeta((IPersistentMap)meta);
         target.bindRoot(new metrics$http_client_metrics_summary());
         meta = const__20;
         target = const__17;
         target.setMeta((IPersistentMap)meta);
         target.bindRoot(new metrics$create_status_callback_fn());
      } catch (Throwable thrown) {
         // Checked and unchecked throwables both pass through unchanged and undeclared.
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.metrics");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.pe-patching-service.metrics", "calculate-metrics-from-timer");
      const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "timer")).withMeta(RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "UrlAndMethodClientTimer")})))})), RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/metrics.clj"});
      const__13 = (Var)RT.var("galvotor.pe-patching-service.metrics", "http-client-metrics-summary");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "metrics-registry"))})), RT.keyword((String)null, "line"), 29, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/metrics.clj"});
      const__17 = (Var)RT.var("galvotor.pe-patching-service.metrics", "create-status-callback-fn");
      // This map has no :private key, so create-status-callback-fn is the one public var of the
      // three; it takes http-metrics, metrics-registry and db.
      const__20 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "http-metrics"), Symbol.intern((String)null, "metrics-registry"), Symbol.intern((String)null, "db"))})), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/metrics.clj"});
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
