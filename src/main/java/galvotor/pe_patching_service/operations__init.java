/*
 * Defines and loads the Clojure namespace galvotor.pe-patching-service.operations when this class
 * is initialised. The static block fills the constant fields through __init0 and then runs load
 * under a pushed namespace and class-loader binding. load switches into the namespace, runs its
 * loading function, gives each var its source-position metadata and then its root value, and
 * finally invokes three more function objects. Those last calls run only after every var before
 * them has been bound.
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

public class operations__init {
    /**
     * Symbols, vars, keyword vectors and metadata maps for load; each is null until __init0
     * assigns it, so nothing may read them before then.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__12;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__22;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__45;
    public static Object const__46;

    // Loads the namespace when the class is initialised
    static {
        // Must come first, because load reads every const__ field.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the load
        // runs with that loader in effect.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed above never outlive the load.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Any Throwable from the steps below is rethrown unchanged by rethrow.
        try {
            ((IFn)const__0.getRawRoot()).invoke((Object)const__1);
            ((IFn)new operations$loading__6789__auto____36353()).invoke();
            // Skipped only when the namespace being loaded is clojure.core itself; here the
            // symbols differ, so the transaction always runs.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new operations$fn__37489()));
            }

            Var target = (Var)const__3;
            // Metadata is attached before the root is bound, and every var below follows the same
            // two steps.
            target.setMeta((IPersistentMap)const__9);
            target = (Var)const__3;
            target.bindRoot("run-patch-job");

            target = (Var)const__10;
            target.setMeta((IPersistentMap)const__12);
            target = (Var)const__10;
            // Root becomes a vector of six keywords, from :dpkg_params to :zypper_params.
            target.bindRoot(const__19);

            target = (Var)const__20;
            target.setMeta((IPersistentMap)const__22);
            target = (Var)const__20;
            // Root becomes a vector of four keywords, naming a retry count and a sleep time for
            // connectivity failures and for running jobs.
            target.bindRoot(const__27);

            target = (Var)const__28;
            target.setMeta((IPersistentMap)const__30);
            target = (Var)const__28;
            target.bindRoot("finished-patching");

            target = (Var)const__31;
            target.setMeta((IPersistentMap)const__35);
            target = (Var)const__31;
            // Root is a new function object, so calling the var calls operations$run_patch_job.
            target.bindRoot(new operations$run_patch_job());

            target = (Var)const__36;
            target.setMeta((IPersistentMap)const__38);
            target = (Var)const__36;
            target.bindRoot("create_patch_group");

            target = (Var)const__39;
            target.setMeta((IPersistentMap)const__42);
            target = (Var)const__39;
            target.bindRoot(new operations$configure_patch_group_fn());

            target = (Var)const__43;
            target.setMeta((IPersistentMap)const__45);
            target = (Var)const__43;
            // Root is the boxed Long 100 made in __init0.
            target.bindRoot(const__46);

            ((IFn)new operations$fn__37574()).invoke();
            ((IFn)new operations$fn__37619()).invoke();
            ((IFn)new operations$fn__37648()).invoke();
        } catch (Throwable thrown) {
            // The result is never used, because rethrow always throws; the throw keyword only
            // marks the end of the path for the Java compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as it is, with no wrapping; the unchecked cast to T lets checked
     * exceptions leave load, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Builds every constant that load uses; it must run before load.
     */
    public static void __init0() {
        // Resolves the core in-ns var, which load calls to make the operations namespace current.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // An unqualified symbol with the namespace name; it uses hyphens, where the Java package
        // uses underscores.
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.operations");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-patching-service.operations", "run-patch-job-type");
        // Metadata maps hold :line, :column and :file entries that point into operations.clj.
        const__9 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)26, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__10 = (Var)RT.var("galvotor.pe-patching-service.operations", "valid-patch-parameter-keys");
        const__12 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)27, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        // Tuple.create builds a persistent vector, so the keys keep this order.
        const__19 = (AFn)Tuple.create(RT.keyword((String)null, "dpkg_params"), RT.keyword((String)null, "reboot"), RT.keyword((String)null, "security_only"), RT.keyword((String)null, "timeout"), RT.keyword((String)null, "yum_params"), RT.keyword((String)null, "zypper_params"));
        const__20 = (Var)RT.var("galvotor.pe-patching-service.operations", "retries-keys");
        const__22 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)30, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__27 = (AFn)Tuple.create(RT.keyword((String)null, "connectivity-failure-retries"), RT.keyword((String)null, "connectivity-failure-sleep-ms"), RT.keyword((String)null, "job-running-retries"), RT.keyword((String)null, "job-running-sleep-ms"));
        const__28 = (Var)RT.var("galvotor.pe-patching-service.operations", "finished-patching-descriptor");
        const__30 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)33, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__31 = (Var)RT.var("galvotor.pe-patching-service.operations", "run-patch-job");
        // Besides position, records :arglists: one map argument destructured with :keys db,
        // get-subject, authenticated-http-client, puppetdb-url and license-server, bound :as
        // options, followed by operation.
        const__35 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map((Object)RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "get-subject"), Symbol.intern((String)null, "authenticated-http-client"), Symbol.intern((String)null, "puppetdb-url"), Symbol.intern((String)null, "license-server")), (Object)RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options")), Symbol.intern((String)null, "operation")))), (Object)RT.keyword((String)null, "line"), (Object)35, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__36 = (Var)RT.var("galvotor.pe-patching-service.operations", "create-patch-group-type");
        const__38 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)166, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__39 = (Var)RT.var("galvotor.pe-patching-service.operations", "configure-patch-group-fn");
        // This var alone also gets a :doc string.
        const__42 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)168, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj", (Object)RT.keyword((String)null, "doc"), (Object)"Checks for node conflict in patch group creation,\n   if force behavior is enabled, an attempt will be made\n   to resolve conflicts. Once conflicts have been resolved,\n   a node group is created for the associated patching group.");
        const__43 = (Var)RT.var("galvotor.pe-patching-service.operations", "maximum-operation-loops");
        const__45 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)217, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"galvotor/pe_patching_service/operations.clj");
        const__46 = 100L;
    }
}
