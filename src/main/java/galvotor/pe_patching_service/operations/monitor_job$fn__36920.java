package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// (s/defn monitor-job! ...)
public final class monitor_job$fn__36920 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "monitor-job!");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "options"), Symbol.intern(null, "operation"), Symbol.intern(null, "retries"), Symbol.intern(null, "next-stage")))),
            RT.keyword(null, "doc"), "Follows the patch task job started by the task-creation stage until it ends, and records\n  how it ended.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new monitor_job$fn__36920$monitor_job_BANG___36922());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
