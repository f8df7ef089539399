package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IRef;
import clojure.lang.RT;
import clojure.lang.Var;

public final class registry$await_change extends AFunction {
    public static final Var promise = RT.var("clojure.core", "promise");
    public static final Var registry = RT.var("galvotor.pe-patching-service.registry", "registry");
    public static final Var deref = RT.var("clojure.core", "deref");

    public static Object invokeStatic(Object operation_id, Object timeout_ms, Object timeout_response) {
        Object changed = ((IFn) promise.getRawRoot()).invoke();
        Object watchKey = new Object();
        IRef operations = (IRef) registry.getRawRoot();
        operations.addWatch(watchKey, new registry$await_change$fn__34974(operation_id, changed));
        try {
            return ((IFn) deref.getRawRoot()).invoke(changed, timeout_ms, timeout_response);
        } finally {
            operations.removeWatch(watchKey);
        }
    }

    @Override
    public Object invoke(Object operation_id, Object timeout_ms, Object timeout_response) {
        return invokeStatic(operation_id, timeout_ms, timeout_response);
    }
}
