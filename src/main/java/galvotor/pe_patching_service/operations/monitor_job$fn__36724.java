/*
 * Installs with-connectivity-retries, which calls the no-argument function f and returns its
 * value, trying again only when f throws an IOException. The number of retries and the pause
 * between tries come from the retries map. Example: with two retries and f throwing an IOException
 * every time, f runs three times with two sleeps, and the third exception is rethrown. Any other
 * exception is rethrown at once.
 */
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
    public static final Var withConnectivityRetries = RT.var("galvotor.pe-patching-service.operations.monitor-job", "with-connectivity-retries");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([retries f])}");

    public static final class with_connectivity_retries__36726 extends AFunction {
        public static final Keyword connectivityFailureRetries = RT.keyword(null, "connectivity-failure-retries");
        public static final Keyword connectivityFailureSleepMs = RT.keyword(null, "connectivity-failure-sleep-ms");

        public static Object invokeStatic(Object retries, Object f) {
            // The retry count is read once before the first call, and a count of zero or less
            // means f runs only once.
            for (long left = RT.longCast(RT.get(retries, connectivityFailureRetries)); ; left--) {
                try {
                    return ((IFn) f).invoke();
                } catch (Exception e) {
                    // only a server that cannot be reached is tried again
                    if (!(e instanceof IOException) || left <= 0) throw Util.sneakyThrow(e);
                }
                try {
                    // The pause is read from the map again before each retry.
                    Thread.sleep(RT.longCast(RT.get(retries, connectivityFailureSleepMs)));
                } catch (InterruptedException e) {
                    // sneakyThrow rethrows the checked exception as is, without wrapping it.
                    throw Util.sneakyThrow(e);
                }
            }
        }

        public Object invoke(Object retries, Object f) {
            return invokeStatic(retries, f);
        }
    }

    public static Object invokeStatic() {
        withConnectivityRetries.setMeta((IPersistentMap) meta);
        withConnectivityRetries.bindRoot(new with_connectivity_retries__36726());
        return withConnectivityRetries;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
