package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// (s/defn ^:private patch-job->response :- schemas/PatchJobResponse [patch-job] ...)
public final class routes$fn__38285 extends AFunction {
    public static final Var defined = RT.var("galvotor.pe-patching-service.routes", "patch-job->response");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("patch-job")))),
            RT.keyword(null, "doc"), "A patch job row as the API shows it: its schedule section and, when it has one, its next run time.",
            RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/routes.clj");

    public static Object invokeStatic() {
        defined.setMeta((IPersistentMap) meta);
        defined.bindRoot(new patch_job__GT_response__38286());
        return defined;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

    public static final class patch_job__GT_response__38286 extends AFunction {
        public static final Var buildScheduleSection = RT.var("galvotor.pe-patching-service.routes", "build-schedule-section");
        public static final Var includeNextRunTime = RT.var("galvotor.pe-patching-service.patch-jobs", "include-next-run-time");
        public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
        public static final Keyword id = RT.keyword(null, "id");
        public static final Keyword description = RT.keyword(null, "description");
        public static final Keyword parameters = RT.keyword(null, "parameters");
        public static final Keyword scope = RT.keyword(null, "scope");
        public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
        public static final Keyword ignoreMaintenanceWindows = RT.keyword(null, "ignore_maintenance_windows");
        public static final Keyword ignoreBlackoutWindows = RT.keyword(null, "ignore_blackout_windows");
        public static final Keyword createdBy = RT.keyword(null, "created_by");
        public static final Keyword jobType = RT.keyword(null, "job_type");

        public static Object invokeStatic(Object patch_job) {
            Object output = ((IFn) removeNilFields.getRawRoot()).invoke(RT.mapUniqueKeys(id, RT.get(patch_job, id),
                    description, RT.get(patch_job, description), parameters, RT.get(patch_job, parameters),
                    scope, RT.mapUniqueKeys(patchGroupId, RT.get(patch_job, patchGroupId)),
                    ignoreMaintenanceWindows, RT.get(patch_job, ignoreMaintenanceWindows),
                    ignoreBlackoutWindows, RT.get(patch_job, ignoreBlackoutWindows),
                    createdBy, RT.get(patch_job, createdBy), jobType, RT.get(patch_job, jobType)));
            return ((IFn) includeNextRunTime.getRawRoot()).invoke(
                    ((IFn) buildScheduleSection.getRawRoot()).invoke(output, patch_job), patch_job);
        }

        @Override
        public Object invoke(Object patch_job) {
            return invokeStatic(patch_job);
        }
    }
}
