package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;

public final class monitor_job$fn__36724 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");
    public static final AFn const__1 = (AFn) RT.readString("{:arglists ([retries f])}");

    public static final class with_connectivity_retries__36726 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "connectivity-failure-retries");
        public static final Keyword const__1 = RT.keyword(null, "connectivity-failure-sleep-ms");

        public static Object invokeStatic(Object retries, Object f) {
            for (long left = RT.longCast(RT.get(retries, const__0)); ; left--) {
                try {
                    return ((IFn) f).invoke();
                } catch (Exception e) {
                    // only a server that cannot be reached is tried again
                    if (!(e instanceof IOException) || left <= 0) throw Util.sneakyThrow(e);
                }
                try {
                    Thread.sleep(RT.longCast(RT.get(retries, const__1)));
                } catch (InterruptedException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        }

        public Object invoke(Object retries, Object f) {
            return invokeStatic(retries, f);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new with_connectivity_retries__36726());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
