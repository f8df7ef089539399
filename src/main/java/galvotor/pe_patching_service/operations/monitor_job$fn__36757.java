/*
 * Defines the termination-event var by setting its arglists metadata, binding its root to a
 * one-argument function, and returning the var. That function walks a sequence of event maps in
 * order. It returns the first event whose :type is a member of the set held in
 * job-termination-states, or null when no event matches or the sequence is empty.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class monitor_job$fn__36757 extends AFunction {
    public static final Var terminationEvent = RT.var("galvotor.pe-patching-service.operations.monitor-job", "termination-event");
    public static final AFn meta = (AFn) RT.readString("{:arglists ([events])}");

    public static final class termination_event__36759 extends AFunction {
        public static final Var jobTerminationStates = RT.var("galvotor.pe-patching-service.operations.monitor-job", "job-termination-states");
        public static final Keyword type = RT.keyword(null, "type");

        public static Object invokeStatic(Object events) {
            for (ISeq s = RT.seq(events); s != null; s = s.next()) {
                // The set is read from the var root on each check, so a new root for
                // job-termination-states applies without rebuilding this function.
                if (((IPersistentSet) jobTerminationStates.getRawRoot()).contains(RT.get(s.first(), type))) return s.first();
            }
            return null;
        }

        public Object invoke(Object events) {
            return invokeStatic(events);
        }
    }

    public static Object invokeStatic() {
        terminationEvent.setMeta((IPersistentMap) meta);
        terminationEvent.bindRoot(new termination_event__36759());
        return terminationEvent;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
