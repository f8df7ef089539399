package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.IOException;

public final class monitor_job$fn__36724$with_connectivity_retries__36726 extends AFunction {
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
