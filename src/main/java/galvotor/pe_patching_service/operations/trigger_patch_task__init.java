/*
 * Loads the namespace galvotor.pe-patching-service.operations.trigger-patch-task on class
 * initialisation. It builds the constants, pushes namespace and loader bindings, switches
 * namespace and binds Vars, then pops the bindings. Its one directly bound Var,
 * stage-task-creation, gets line metadata and the string "task-creation". Two further function
 * objects are then invoked for their side effects.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class trigger_patch_task__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new trigger_patch_task$loading__6789__auto____36962().invoke();
            // clojure.core itself is never registered as a loaded namespace
            if(!((Symbol) const__1).equals(const__2)) LockingTransaction.runInTransaction((Callable) new trigger_patch_task$fn__36964());
            Var stageVar = const__3;
            stageVar.setMeta((IPersistentMap) const__9);
            stageVar.bindRoot((Object) "task-creation");
            // These two run in this order, only after the stage Var is bound, and their results
            // are discarded.
            new trigger_patch_task$fn__36976().invoke();
            new trigger_patch_task$fn__37020().invoke();
        } catch(Throwable t) { throw Util.sneakyThrow(t); }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern((String) null, "galvotor.pe-patching-service.operations.trigger-patch-task");
        const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.pe-patching-service.operations.trigger-patch-task", "stage-task-creation");
        const__9 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "line"), 12, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/pe_patching_service/operations/trigger_patch_task.clj"});
    }

    static {
        __init0();
        Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.operations.trigger_patch_task__init").getClassLoader());
        try {
            // A Throwable from load still reaches the finally block, so the pushed bindings are
            // popped before the error leaves the initialiser.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
