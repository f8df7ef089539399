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

// (s/defn with-connectivity-retries ...)
public final class monitor_job$fn__36724 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "retries"), Symbol.intern(null, "f")))),
            RT.keyword(null, "doc"), "Calls f, and again while it throws, up to connectivity-failure-retries more times,\n  connectivity-failure-sleep-ms apart.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new monitor_job$fn__36724$with_connectivity_retries__36726());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
