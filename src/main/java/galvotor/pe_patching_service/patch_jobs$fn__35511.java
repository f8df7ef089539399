/*
 * Defines set-patch-job-state!, which changes the state column of the patch job with a given id.
 * The state arrives as a string and goes through str->job-state before the update.
 * insert-patch-job! uses the same conversion for its initial active state.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35511 extends AFunction {
    public static final Var setPatchJobState = RT.var("galvotor.pe-patching-service.patch-jobs", "set-patch-job-state!");
    public static final Object meta = RT.readString("{:arglists ([db id state])}");

    public static final class set_patch_job_state_BANG___35512 extends AFunction {
        public static final Var update = RT.var("clojure.java.jdbc", "update!");
        public static final Keyword patchJobs = RT.keyword(null, "patch_jobs");
        public static final Keyword stateKw = RT.keyword(null, "state");
        public static final Var strToJobState = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-state");

        public static Object invokeStatic(Object db, Object id, Object state) {
            // update! returns a sequence holding the count of changed rows, handed back as is; a
            // count of 0 means no job had that id.
            return ((IFn) update.getRawRoot()).invoke(db, patchJobs, RT.mapUniqueKeys(stateKw, ((IFn) strToJobState.getRawRoot()).invoke(state)),
                    RT.vector("id = ?", id));
        }

        public Object invoke(Object db, Object id, Object state) {
            return invokeStatic(db, id, state);
        }
    }

    public static Object invokeStatic() {
        setPatchJobState.setMeta((IPersistentMap) meta);
        setPatchJobState.bindRoot(new set_patch_job_state_BANG___35512());
        return setPatchJobState;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
