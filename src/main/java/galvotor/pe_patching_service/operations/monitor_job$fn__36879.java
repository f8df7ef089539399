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

// (s/defn initial-nodes-state ...)
public final class monitor_job$fn__36879 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "initial-nodes-state");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "nodes")))),
            RT.keyword(null, "doc"), "Every node of the job pending.");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new monitor_job$fn__36879$initial_nodes_state__36881());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
