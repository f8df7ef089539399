/*
 * Loads the Clojure namespace galvotor.pe-patching-service.patch-jobs into the runtime. __init0
 * fills the static fields with vars, symbols, a keyword and metadata maps. load then switches into
 * the namespace and, in a fixed order, gives each var a metadata map followed by a root value,
 * invoking other function objects in between. The static initializer runs __init0 and then load
 * inside thread bindings that it pushes beforehand and always pops afterwards. A throwable from
 * load propagates unchanged.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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

/**
 * Keeps all of its state in public static fields and has no instance members, so every piece of it
 * is shared by the whole class loader.
 */
public class patch_jobs__init {
   /**
    * Every field is null until __init0 assigns it. Var fields are either called as functions
    * through getRawRoot().invoke or given metadata and a root in load. AFn fields hold interned
    * symbols or metadata maps, and const__38 holds the :ns keyword.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__9;
   public static Var const__10;
   public static AFn const__14;
   public static Var const__15;
   public static AFn const__18;
   public static Var const__19;
   public static AFn const__21;
   public static AFn const__22;
   public static Var const__23;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__31;
   public static Var const__32;
   public static Var const__33;
   public static Var const__34;
   public static Var const__35;
   public static AFn const__36;
   public static Var const__37;
   public static Keyword const__38;
   public static Var const__39;
   public static AFn const__42;
   public static Var const__43;
   public static AFn const__46;
   public static Var const__47;
   public static AFn const__50;
   public static Var const__51;
   public static AFn const__54;
   public static Var const__55;
   public static AFn const__58;
   public static Var const__59;
   public static AFn const__62;
   public static Var const__63;
   public static AFn const__66;
   public static Var const__67;
   public static AFn const__70;
   public static Var const__71;
   public static AFn const__74;
   public static Var const__75;
   public static AFn const__78;
   public static Var const__79;
   public static AFn const__82;
   public static Var const__83;
   public static AFn const__85;
   public static Var const__86;
   public static AFn const__89;
   public static Var const__90;
   public static AFn const__93;

   /**
    * Requires __init0 to have run first, otherwise the first getRawRoot call fails on a null
    * field. The function objects invoked between bindings run after the vars above them are bound,
    * so any var those objects read already has its root.
    */
   public static void load() {
      // Every throwable, checked or not, is caught here and rethrown as it is.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         (new patch_jobs$loading__6789__auto____35318()).invoke();
         // Both symbols are interned without a namespace part, so equals compares only their
         // names. Here "galvotor.pe-patching-service.patch-jobs" never equals "clojure.core", so
         // this branch is always taken for this namespace.
         if (!((Symbol)const__1).equals(const__2)) {
            // runInTransaction runs the callable inside a Clojure STM transaction, and that
            // transaction may retry it if a ref it touches conflicts with another thread.
            LockingTransaction.runInTransaction((Callable)new patch_jobs$fn__35363());
         }

         Var jobType = const__3;
         IPersistentMap meta = (IPersistentMap)const__9;
         jobType.setMeta(meta);
         const__3.bindRoot((new patch_jobs$fn__35366()).invoke());
         Var strToJobState = const__10;
         meta = (IPersistentMap)const__14;
         strToJobState.setMeta(meta);
         // Here the root is the function object itself, and its metadata declares a single
         // argument list [state]. str->job-run-type on the next var follows the same pattern with
         // [run-type].
         const__10.bindRoot(new patch_jobs$str__GT_job_state());
         Var strToJobRunType = const__15;
         meta = (IPersistentMap)const__18;
         strToJobRunType.setMeta(meta);
         const__15.bindRoot(new patch_jobs$str__GT_job_run_type());
         (new patch_jobs$fn__35380()).invoke();
         (new patch_jobs$fn__35406()).invoke();
         (new patch_jobs$fn__35430()).invoke();
         (new patch_jobs$fn__35454()).invoke();
         // pagination-defaults is bound to a constant map whose keys are plain strings. Its values
         // are also strings, "1000" and "0", rather than numbers. These are the same keys that the
         // QueryParams schema lists as optional.
         Var paginationDefaults = const__19;
         meta = (IPersistentMap)const__21;
         paginationDefaults.setMeta(meta);
         const__19.bindRoot(const__22);
         // The metadata map const__27 marks coerce-query-params with :private true, and its
         // argument list is [params].
         Var coerceQueryParams = const__23;
         meta = (IPersistentMap)const__27;
         coerceQueryParams.setMeta(meta);
         const__23.bindRoot(new patch_jobs$coerce_query_params());
         Var queryParams = const__28;
         meta = (IPersistentMap)const__31;
         queryParams.setMeta(meta);
         // Builds the QueryParams root in three steps. First it creates a map from (optional-key
         // "limit") and (optional-key "offset"), each mapped to the current root of
         // NonNegativeIntegerAsString. Next it names that map with schema-with-name and the symbol
         // QueryParams. Finally it calls vary-meta with assoc, :ns and the namespace symbol, which
         // adds :ns to the schema's metadata.
         const__28.bindRoot(((IFn)const__32.getRawRoot()).invoke(((IFn)const__33.getRawRoot()).invoke(RT.map(((IFn)const__34.getRawRoot()).invoke("limit"), const__35.getRawRoot(), ((IFn)const__34.getRawRoot()).invoke("offset"), const__35.getRawRoot()), const__36), const__37.getRawRoot(), const__38, const__1));
         Var queryParamsToOptions = const__39;
         meta = (IPersistentMap)const__42;
         queryParamsToOptions.setMeta(meta);
         // query-params->options has the doc text "Validate query parameters and apply defaults"
         // and takes [params].
         const__39.bindRoot(new patch_jobs$query_params__GT_options());
         Var getPatchJobsPaginated = const__43;
         meta = (IPersistentMap)const__46;
         getPatchJobsPaginated.setMeta(meta);
         // The declared argument list is [db {:keys [order_by order limit offset]} row-fn]. The
         // second argument is destructured as a map, so callers pass the four options under those
         // unqualified keyword keys.
         const__43.bindRoot(new patch_jobs$get_patch_jobs_paginated());
         (new patch_jobs$fn__35488()).invoke();
         (new patch_jobs$fn__35511()).invoke();
         // Marked private. Its metadata tags start-time with Instant and cron with String, which
         // lets calls on those arguments resolve without reflection.
         Var calculateNextLogicalTimeAfter = const__47;
         meta = (IPersistentMap)const__50;
         calculateNextLogicalTimeAfter.setMeta(meta);
         const__47.bindRoot(new patch_jobs$calculate_next_logical_time_after());
         // The next four vars are bound in sequence. Two of them, this one and
         // calculate-next-series-run-time, are marked private. calculate-next-n-run-times takes
         // [iterations start-date end-date cron].
         Var calculateNextRunTimeFromPatchJob = const__51;
         meta = (IPersistentMap)const__54;
         calculateNextRunTimeFromPatchJob.setMeta(meta);
         const__51.bindRoot(new patch_jobs$calculate_next_run_time_from_patch_job());
         Var calculateNextSeriesRunTime = const__55;
         meta = (IPersistentMap)const__58;
         calculateNextSeriesRunTime.setMeta(meta);
         const__55.bindRoot(new patch_jobs$calculate_next_series_run_time());
         Var calculateNextNRunTimes = const__59;
         meta = (IPersistentMap)const__62;
         calculateNextNRunTimes.setMeta(meta);
         const__59.bindRoot(new patch_jobs$calculate_next_n_run_times());
         Var includeNextRunTime = const__63;
         meta = (IPersistentMap)const__66;
         includeNextRunTime.setMeta(meta);
         // include-next-run-time takes [output patch-job]. Its doc text says it leaves out a next
         // run that falls outside the series start/end boundaries.
         const__63.bindRoot(new patch_jobs$include_next_run_time());
         (new patch_jobs$fn__35548()).invoke();
         (new patch_jobs$fn__35572()).invoke();
         Var insertVulnerabilityJobHosts = const__67;
         meta = (IPersistentMap)const__70;
         insertVulnerabilityJobHosts.setMeta(meta);
         // Both insert vars take a db first. The hosts variant then takes [job-id certname], and
         // insert-vulnerability-jobs takes [vuln-id job-id].
         const__67.bindRoot(new patch_jobs$insert_vulnerability_job_hosts());
         Var insertVulnerabilityJobs = const__71;
         meta = (IPersistentMap)const__74;
         insertVulnerabilityJobs.setMeta(meta);
         const__71.bindRoot(new patch_jobs$insert_vulnerability_jobs());
         Var extractPackagesAndCertnames = const__75;
         meta = (IPersistentMap)const__78;
         extractPackagesAndCertnames.setMeta(meta);
         const__75.bindRoot(new patch_jobs$extract_packages_and_certnames());
         Var transformPackages = const__79;
         meta = (IPersistentMap)const__82;
         transformPackages.setMeta(meta);
         const__79.bindRoot(new patch_jobs$transform_packages());
         Var remediateJobType = const__83;
         meta = (IPersistentMap)const__85;
         remediateJobType.setMeta(meta);
         // As with job-type, the root of remediate-job-type is the value returned by invoking a
         // function object once during loading.
         const__83.bindRoot((new patch_jobs$fn__35598()).invoke());
         (new patch_jobs$fn__35608()).invoke();
         Var getPatchesForNodes = const__86;
         meta = (IPersistentMap)const__89;
         getPatchesForNodes.setMeta(meta);
         // get-patches-for-nodes takes [db job-id], and group-certnames-by-packages takes
         // [patches-response]. Their doc strings live in const__89 and const__93.
         const__86.bindRoot(new patch_jobs$get_patches_for_nodes());
         Var groupCertnamesByPackages = const__90;
         meta = (IPersistentMap)const__93;
         groupCertnamesByPackages.setMeta(meta);
         const__90.bindRoot(new patch_jobs$group_certnames_by_packages());
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw statement is never reached. It is written as a
         // throw only so the compiler accepts the catch block as ending abruptly.
         throw rethrow(thrown);
      }
   }

   /**
    * Assigns every constant that load reads. RT.var finds or creates the named var, creating its
    * namespace if needed. Each metadata map carries :line, :column and :file, and some also carry
    * :arglists, :doc or :private.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      // This symbol serves as the namespace name in three places: in-ns at the start of load, the
      // equality check against clojure.core, and the :ns value attached to QueryParams.
      const__1 = (AFn)Symbol.intern(null, "galvotor.pe-patching-service.patch-jobs");
      const__2 = (AFn)Symbol.intern(null, "clojure.core");
      const__3 = RT.var("galvotor.pe-patching-service.patch-jobs", "job-type");
      const__9 = (AFn)RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__10 = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-state");
      const__14 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "state")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__15 = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-run-type");
      const__18 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "run-type")))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__19 = RT.var("galvotor.pe-patching-service.patch-jobs", "pagination-defaults");
      const__21 = (AFn)RT.map(RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      // The keys and values here are Java strings, not keywords or numbers. A lookup with :limit
      // would therefore return nil, while a lookup with "limit" returns "1000".
      const__22 = (AFn)RT.map("limit", "1000", "offset", "0");
      const__23 = RT.var("galvotor.pe-patching-service.patch-jobs", "coerce-query-params");
      const__27 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params")))), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__28 = RT.var("galvotor.pe-patching-service.patch-jobs", "QueryParams");
      const__31 = (AFn)RT.map(RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj", RT.keyword(null, "doc"), "Query parameters for paginating and filtering results from the '/v1/patch-jobs' endpoint");
      const__32 = RT.var("clojure.core", "vary-meta");
      const__33 = RT.var("schema.core", "schema-with-name");
      const__34 = RT.var("schema.core", "optional-key");
      // This var belongs to another namespace. load reads its root while building QueryParams, so
      // if that var is still unbound at that point, the schema captures the unbound placeholder.
      const__35 = RT.var("galvotor.pe-patching-service.schemas", "NonNegativeIntegerAsString");
      const__36 = (AFn)Symbol.intern(null, "QueryParams");
      const__37 = RT.var("clojure.core", "assoc");
      const__38 = RT.keyword(null, "ns");
      const__39 = RT.var("galvotor.pe-patching-service.patch-jobs", "query-params->options");
      const__42 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "Validate query parameters and apply defaults", RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__43 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-paginated");
      // The inner RT.map builds the {:keys [...]} destructuring form, and the Tuple gives that
      // form's four symbols in order.
      const__46 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "order_by"), Symbol.intern(null, "order"), Symbol.intern(null, "limit"), Symbol.intern(null, "offset"))), Symbol.intern(null, "row-fn")))), RT.keyword(null, "doc"), "Returns all patch jobs using pagination and filtering, with row-fn applied to each entry.", RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__47 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-logical-time-after");
      // withMeta attaches {:tag Instant} or {:tag String} to each argument symbol, which is how
      // the type hints are recorded in :arglists.
      const__50 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null, "start-time")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Instant"))), ((IObj)Symbol.intern(null, "cron")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))))), RT.keyword(null, "doc"), "Given the starting point in time and a cron string, calculate the next logical moment described by the cron.", RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__51 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-run-time-from-patch-job");
      const__54 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "patch-job")))), RT.keyword(null, "line"), 164, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__55 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-series-run-time");
      const__58 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null, "start-time")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Instant"))), ((IObj)Symbol.intern(null, "end-time")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Instant"))), Symbol.intern(null, "cron")))), RT.keyword(null, "line"), 181, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__59 = RT.var("galvotor.pe-patching-service.patch-jobs", "calculate-next-n-run-times");
      const__62 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "iterations"), Symbol.intern(null, "start-date"), Symbol.intern(null, "end-date"), Symbol.intern(null, "cron")))), RT.keyword(null, "line"), 188, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__63 = RT.var("galvotor.pe-patching-service.patch-jobs", "include-next-run-time");
      // The doc string keeps its embedded newlines and leading spaces exactly as written.
      const__66 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "output"), Symbol.intern(null, "patch-job")))), RT.keyword(null, "doc"), "Given a recurring job from the database, determine when it will run next\n  and include the timestamp in the patch job. If the next run is outside the\n  job series' start/end boundaries do not include it.", RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__67 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-job-hosts");
      const__70 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id"), Symbol.intern(null, "certname")))), RT.keyword(null, "line"), 243, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__71 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-jobs");
      const__74 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "vuln-id"), Symbol.intern(null, "job-id")))), RT.keyword(null, "line"), 258, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__75 = RT.var("galvotor.pe-patching-service.patch-jobs", "extract-packages-and-certnames");
      const__78 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "updates")))), RT.keyword(null, "line"), 267, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__79 = RT.var("galvotor.pe-patching-service.patch-jobs", "transform-packages");
      const__82 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "row")))), RT.keyword(null, "doc"), "Transform the JSONB fields to a Clojure map", RT.keyword(null, "line"), 274, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__83 = RT.var("galvotor.pe-patching-service.patch-jobs", "remediate-job-type");
      const__85 = (AFn)RT.map(RT.keyword(null, "line"), 281, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__86 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patches-for-nodes");
      const__89 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))), RT.keyword(null, "doc"), "Get the packages for each node in the given job, filtering out the packages that are not available", RT.keyword(null, "line"), 323, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
      const__90 = RT.var("galvotor.pe-patching-service.patch-jobs", "group-certnames-by-packages");
      const__93 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "patches-response")))), RT.keyword(null, "doc"), "Group certnames by the packages they need to install", RT.keyword(null, "line"), 351, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_patching_service/patch_jobs.clj");
   }

   static {
      // The constants must be assigned before load runs, because load dereferences them right
      // away.
      __init0();
      // RT.classForName looks up this same class by name so that its class loader can be handed to
      // pushNSandLoader, which pushes the thread bindings that load runs under.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.patch_jobs__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs whether load returns or throws, so the pushed bindings never outlive class
         // initialization on this thread.
         Var.popThreadBindings();
      }

   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of type erasure the cast to T is unchecked at runtime, so the original throwable
      // is thrown as it is. The throws T clause keeps callers from having to declare checked
      // exceptions.
      throw (T)thrown;
   }
}
